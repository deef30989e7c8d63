/*
 * Runnable that hands an event name and its data to a MediaView's listener, cast to
 * DefaultMediaViewListener. It does nothing if no listener is set.
 */
package app.ads;

public final class DeliverMessageTask
  implements Runnable
{
  public final String eventName;
  public final String eventData;
  public final MediaView mediaView;
  
  public DeliverMessageTask(MediaView mediaView, String eventName, String eventData)
  {
    this.mediaView = mediaView;
    this.eventName = eventName;
    this.eventData = eventData;
  }
  
  public final void run()
  {
	  // The listener is read when the task runs, not when it is built, so a listener set or
	  // cleared in between is the one honoured.
	  MediaViewListener listener = this.mediaView.listener;
		  if (listener != null)
			  ((DefaultMediaViewListener)listener).deliverMessage(eventName,eventData);

  }
  
}
