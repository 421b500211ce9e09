package com.tornevo.core.listener;

/** The host of the audio list (AudioAdapter takes it from its activity). */
public interface AudioListener {
}
