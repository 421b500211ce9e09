/*
 * Gson maps a timetable reply onto this class: the keys status, message and data fill the fields,
 * and data becomes a list of TimeTableModel.
 */
package com.tornevo.core.communication;

import com.tornevo.core.model.TimeTableModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeTableResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    /**
     * Gson leaves this null when the data key is absent from the JSON.
     */
    @SerializedName("data")
    private List<TimeTableModel> data;

    public TimeTableResponse(Integer status, String message, List<TimeTableModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Returns the status value. The name getError has no separate field behind it.
     */
    public Integer getError() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TimeTableModel> getData() {
        return data;
    }
}
