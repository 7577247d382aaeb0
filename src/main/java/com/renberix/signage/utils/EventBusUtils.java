/*
 * Posts an event to EventBus's process-wide default instance, reaching its registered subscribers.
 */
package com.renberix.signage.utils;

import com.renberix.signage.entity.Event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void post(Event event) {
        EventBus.getDefault().post(event);
    }
}
