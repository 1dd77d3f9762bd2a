/*
 * Single shared event listener that ignores every event, for places that need a listener but no
 * reaction.
 */
package velmetro;

import eventbus.Event;
import eventbus.EventListener;

public final class DefaultListener implements EventListener {
   public static final DefaultListener INSTANCE = new DefaultListener();

   @Override
   public final void onEvent(Event event) {
   }
}
