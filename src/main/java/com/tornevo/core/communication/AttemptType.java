/*
 * Classifies each question of a result as answered correctly, answered wrongly or left
 * unattempted.
 */
package com.tornevo.core.communication;

/**
 * How a question in a finished test or quiz was answered.
 */
public enum AttemptType {
    correct,
    wrong,
    unattempted
}
