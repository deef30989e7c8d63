/*
 * Dialog click handler that opens the system calendar's event editor, prefilled from a
 * CalendarEventData. The title, location and description are always put in the intent.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import app.ads2.CrashReporter;

public final class CalendarEventClickListener implements DialogInterface.OnClickListener {

	public final CalendarEventData calendarEvent;
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CalendarEventData calendarEvent =  this.calendarEvent;
		      Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
		      intent.putExtra("title", calendarEvent.title);
		      intent.putExtra("eventLocation", calendarEvent.location);
		      intent.putExtra("description", calendarEvent.description);
		      // A time of -1 or less means unset, so that extra is left out of the intent; for
		      // example, beginTime -1 is skipped while 0 is included.
		      if (calendarEvent.beginTime > -1L)
		        intent.putExtra("beginTime", calendarEvent.beginTime);
		      if (calendarEvent.endTime > -1L)
		        intent.putExtra("endTime", calendarEvent.endTime);
		      intent.setFlags(268435456);
		      CrashReporter.getInstance();
		      // The editor is started from the context stored in the event data, through
		      // MainThread.
		      MainThread.startActivity(calendarEvent.context, intent);
	}
	
	public CalendarEventClickListener(CalendarEventData calendarEvent) {
		this.calendarEvent = calendarEvent;
	}

}
