package com.ixnetec.collector;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.etp.collector.CollectorServer;
import io.etp.collector.EventResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The analytics SDK's part, against a running collector (see README.md); not in the default test
 * run. Settings: collector.host, collector.port, collector.tls.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorExample {
    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        SensorsDataAPI sdk = new SensorsDataAPI(context, "example-app", "example-channel");
        GrpcManager manager = new GrpcManager(context, sdk,
                System.getProperty("collector.host", "127.0.0.1"),
                Integer.getInteger("collector.port", CollectorServer.DEFAULT_PORT),
                Boolean.getBoolean("collector.tls"));

        // Polls up to 100 times at 100 ms, about ten seconds, and then goes on even if the id is
        // still 0, in which case reportEvents throws.
        for (int i = 0; i < 100 && sdk.getDeviceId() == 0; i++) {
            Thread.sleep(100);
        }
        System.out.println("device id: " + sdk.getDeviceId());

        // Coordinates are degrees times 10^6, so 31230416 is read as 31.230416.
        String events = "[{\"event\":\"buy\",\"type\":\"track\",\"time\":" + System.currentTimeMillis() + ",\"login_id\":\"user-1\","
                + "\"properties\":{\"$latitude\":31230416,\"$longitude\":121473701,\"item\":\"book\"}},"
                + "{\"event\":\"$AppEnd\",\"type\":\"track\",\"time\":" + System.currentTimeMillis() + ",\"properties\":{\"event_duration\":12.5}}]";
        EventResponse report = manager.reportEvents(context, events);
        System.out.println("report: err_code " + report.getErrCode() + " " + report.getErrMsg());
        System.out.println("requestConfig: " + manager.requestConfig());
        System.out.println("fetchConfig: " + manager.fetchConfig());
    }
}
