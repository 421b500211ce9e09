/*
 * Stand-in for autoimageslider's slide transition names; SliderView keeps the one it is given.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
