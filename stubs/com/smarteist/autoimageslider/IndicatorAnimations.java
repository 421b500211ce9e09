/*
 * Stand-in for autoimageslider's indicator animation names; SliderView keeps the one it is given.
 */
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    WORM
}
