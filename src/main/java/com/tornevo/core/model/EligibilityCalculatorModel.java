package com.tornevo.core.model;

/**
 * Request body for the eligible items search (fetchEligibilityCourses); no caller sets its fields yet.
 */
public class EligibilityCalculatorModel {
}
