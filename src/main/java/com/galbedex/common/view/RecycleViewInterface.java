package com.galbedex.common.view;

/** Marker passed to {@link ClickViewHold#bindRecycleView(RecycleViewInterface, int)}. */
public interface RecycleViewInterface {
}
