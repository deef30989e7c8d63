/*
 * Runnable that binds one row of a ListAdapter later, using the view, holder and position captured
 * at construction.
 */
package app.ads;

import android.view.View;

public final class RowBindTask implements Runnable {
  public final ListAdapter adapter;
  public final View view;
  public final AdMarker2 holder;
  public final int position;
  
  public RowBindTask(ListAdapter adapter, View view,  AdMarker2 adMarker2, int position) {
    this.adapter = adapter;
    this.view = view;
    this.holder = adMarker2;
    this.position = position;
  }
  
  public final void run() {
	// The stored position is shifted down by one before binding, so a position of 5 binds row 4.
	int i = (this.position - 1);
	ListAdapter adapter = this.adapter;
	View view = this.view;
	AdMarker2 nativeAdMarker = this.holder;
	adapter.bindRow(view,nativeAdMarker,i);
  }
}
