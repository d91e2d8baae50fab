/*
 * Pairs one notification entry with one media entry so both travel as a single object. Either
 * field may be null, and both fields are public as well as exposed through getters and setters.
 * Java serialization of an instance succeeds only if the non-null referenced items are
 * serializable too.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AdWithNotification;

import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;

import java.io.Serializable;

public class AdsAndNotification implements Serializable {
    public NotificationsItem notificationsItem;
    public MediasItem mediasItem;

    public NotificationsItem getNotificationsItem() {
        return notificationsItem;
    }

    public void setNotificationsItem(NotificationsItem notificationsItem) {
        this.notificationsItem = notificationsItem;
    }

    public MediasItem getMediasItem() {
        return mediasItem;
    }

    public void setMediasItem(MediasItem mediasItem) {
        this.mediasItem = mediasItem;
    }
}
