/*
 * Extends CommonListener with a setCategory callback taking a List of PDFNotesDynamicDataModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

public interface PDFNotesDynamicListener extends CommonListener{
    void setCategory(List<PDFNotesDynamicDataModel> modelList);
}
