/*
 * The fetched combos and the no-connection state flow to the screen, and the tapped ComboModel is
 * passed back whole.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.ComboModel;

import java.util.List;

/**
 * Callbacks of the combo list: the fetched combos, a failed fetch and the combo tapped.
 */
public interface ComboListener {
    void setCombos(List<ComboModel> comboList);

    void setLayoutForNoConnection();

    void setSelectedCombo(ComboModel comboModel);
}
