package com.paypal.android.sdk.payments;

import com.paypal.android.sdk.RequestEnvironment;
import com.paypal.android.sdk.SessionState;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/** Context providing access to the service. */
final class ServiceContext {
    /** Service instance. */
    private PayPalService service;

    /** Timezone offset, in minutes. */
    private String timezoneOffset;

    public ServiceContext(PayPalService theService) {
        this.service = theService;

        // The offset is read once at construction and does not follow later time-zone changes.
        GregorianCalendar rightNow = new GregorianCalendar();
        TimeZone timeZone = rightNow.getTimeZone();
        // getRawOffset ignores daylight saving, so it gives the standard offset only; for example
        // 3600000 ms becomes "60".
        int offsetMilis = timeZone.getRawOffset();
        timezoneOffset = Integer.toString(offsetMilis / 1000 / 60);
    }

    /** Returns the service's session state. */
    public SessionState getSessionState() {
        return service.getSessionState();
    }

    /** Returns the service URL. */
    public String getServiceUrl() {
        return service.getServiceUrl();
    }

    /** Returns the service's environment. */
    public RequestEnvironment getEnvironment() {
        return service.getEnvironment();
    }

    /** Returns the service's client id. */
    public String getClientId() {
        return service.getClientId();
    }

    /** Returns the user's timezone offset, in positive or negative minutes. */
    public String getTimezoneOffset() {
        return timezoneOffset;
    }

    /** Returns the device ID */
    public String getDeviceId() {
        return service.getAndroidId();
    }
}
