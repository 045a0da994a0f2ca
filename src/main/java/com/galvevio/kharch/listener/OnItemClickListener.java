/*
 * Interface for callbacks that receive a tapped view and its position in the list.
 */
package com.galvevio.kharch.listener;

import android.view.View;

public interface OnItemClickListener {

    void onClick(View view, int position);

}
