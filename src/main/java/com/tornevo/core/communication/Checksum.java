/*
 * Holds the single checksum string that Gson reads from the CHECKSUMHASH key; it is null when the
 * reply lacks that key.
 */
package com.tornevo.core.communication;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the Paytm checksum reply from generateChecksum.php.
 */
public class Checksum {
    @SerializedName("CHECKSUMHASH")
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}
