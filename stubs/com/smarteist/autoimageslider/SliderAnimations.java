// Stand-in for the AutoImageSlider library's page transformations (com.smarteist.autoimageslider).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
