/*
 * Wraps a MessageTarget so that handler registrations pass through to it and are also recorded
 * here as name/handler pairs. unregisterAll uses that record to remove every handler added through
 * this wrapper, and leaves alone any handler registered on the target directly. Outgoing dispatch
 * calls go to MessageDispatcher with this object as the sender, and loadUrl is forwarded to the
 * target.
 */
package app.ads;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.events.EventHandler;
import app.messaging.MessageDispatcher;

@Keep
public final class EventHandlerRegistry implements MessageSender, EventHandlerHost {
  /**
   * SimpleEntry equality compares both key and value. A repeated name/handler pair is therefore
   * stored only once, and a freshly built entry can remove it.
   */
  public final HashSet<AbstractMap.SimpleEntry<String, EventHandler<? super MessageTarget>>> eventHandlers;

  public final MessageTarget delegate;

  public EventHandlerRegistry(MessageTarget delegate) {
    this.delegate = delegate;
    this.eventHandlers = new HashSet<>();
  }

  @Override
  public final void dispatchEventString(String name, String json) {
    MessageDispatcher.sendString(this, name, json);
  }

  @Override
  public final void dispatchJson(String name, JSONObject json) {
    MessageDispatcher.sendJson(this, name, json);
  }

  @Override
  public final void loadUrl(String url) {
    this.delegate.loadUrl(url);
  }

  @Override
  public final void dispatchJsonNamed(String name, JSONObject event) {
    MessageDispatcher.sendNamedJson(this, name, event);
  }

  @Override
  public final void unregisterHandler(String gmsgContext, EventHandler<? super MessageTarget> handler) {
    this.delegate.unregisterHandler(gmsgContext, handler);
    // Removing a pair that was never added leaves the set unchanged, but the target is still asked
    // to unregister it.
    this.eventHandlers.remove(new AbstractMap.SimpleEntry<>(gmsgContext, handler));
  }

  @Override
  public final void dispatchMap(String event, Map parameters) {
    MessageDispatcher.sendMap(this, event, parameters);
  }

  @Override
  public final void registerHandler(String gmsgContext, EventHandler<? super MessageTarget> handler) {
    this.delegate.registerHandler(gmsgContext, handler);
    this.eventHandlers.add(new AbstractMap.SimpleEntry<>(gmsgContext, handler));
  }

  @Override
  public final void unregisterAll() {
    Iterator iter = this.eventHandlers.iterator();
    while(iter.hasNext()) {
      AbstractMap.SimpleEntry<String, EventHandler<? super MessageTarget>> entry = (AbstractMap.SimpleEntry)iter.next();
      String logInfo = String.valueOf(entry.getValue().toString());
      // If the handler's string form is empty, only the bare prefix is logged.
      AdLog.d(logInfo.length() != 0 ? "Unregistering eventhandler: ".concat(logInfo) : new String("Unregistering eventhandler: "));
      this.delegate.unregisterHandler(entry.getKey(), entry.getValue());
    }
    // The set is cleared after the loop instead of per entry, so it is never modified while it is
    // being iterated.
    this.eventHandlers.clear();
  }
}
