// Stand-in for the AutoImageSlider library's indicator animation types (com.smarteist.autoimageslider).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
