// Stand-in for the LuckyWheel library's stop listener (com.bluehomestudio.luckywheel).
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
