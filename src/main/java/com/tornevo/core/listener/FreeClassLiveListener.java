/*
 * Declares two callbacks, one receiving a FreeClassModel list and one a boolean flag.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.FreeClassModel;

import java.util.List;

public interface FreeClassLiveListener {
    void setData(List<FreeClassModel> modelList);
    void noData(boolean flag);
}
