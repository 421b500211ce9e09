package com.tornevo.core.activity;

/** Second player choice for a live class: the same screen and extras as LivePlayer1Activity. */
public class LivePlayer2Activity extends LivePlayer1Activity {
}
