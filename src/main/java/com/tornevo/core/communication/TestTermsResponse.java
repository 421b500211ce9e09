/*
 * Carries one terms object, not a list, taken from the data key of the reply.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.TestTermsModel;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the test terms reply; data is null when the reply has none.
 */
public class TestTermsResponse {

    @SerializedName("data")
    private TestTermsModel data;

    public TestTermsModel getData() {
        return data;
    }
}
