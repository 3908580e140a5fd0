/*
 * Robolectric tests that drive GrpcManager against one in-process CollectorServer, which is
 * started on a free loopback port for the whole class. Each test gets the application and a new
 * SensorsDataAPI, which keeps its device id and start time in SharedPreferences, so two SDK
 * instances in one test see the same values. Registration runs in the background, so tests wait on
 * registered or networkOk through await before they depend on it. The collector records every
 * request it takes and keeps them across tests, so each check reads the last entry rather than the
 * first.
 */
package com.ixnetec.collector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.etp.collector.CollectorServer;
import io.etp.collector.ConfigResponse;
import io.etp.collector.Device;
import io.etp.collector.EventRequest;
import io.etp.collector.RegisterRequest;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GrpcManagerTest {
    /**
     * The collector serves this text verbatim, and the config tests compare the replies against
     * it.
     */
    private static final String CONFIG = "{\"report_interval_seconds\":15}";
    private static CollectorServer collector;

    private Application context;
    private SensorsDataAPI sdk;

    @BeforeClass
    public static void startCollector() throws Exception {
        // Port 0 lets the system pick a free port, and a null certificate gives a plain-text
        // server.
        collector = new CollectorServer(CONFIG).start(0, null, null);
    }

    @AfterClass
    public static void stopCollector() {
        collector.stop();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        sdk = new SensorsDataAPI(context, "app-1", "store");
    }

    private GrpcManager connect(int port) {
        return new GrpcManager(context, sdk, "127.0.0.1", port, false);
    }

    /**
     * Checks up to 200 times at 50 ms, about ten seconds, then asserts, so a condition that never
     * holds fails with "timed out" instead of hanging.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void connectRegistersByItselfAndKeepsThePreviousStart() throws Exception {
        GrpcManager first = connect(collector.getPort());
        // No start time is stored yet, so the first manager finds none.
        assertEquals(0, first.previousStartAt);
        long firstStart = sdk.getStartAt();

        // A second SDK instance reads the same preferences, so this manager is expected to see the
        // start time the first one stored as its previous start.
        GrpcManager second = new GrpcManager(context, new SensorsDataAPI(context, "app-1", "store"), "127.0.0.1", collector.getPort(), false);
        assertEquals(firstStart, second.previousStartAt);
        await(() -> second.registered);
        // Read through the first SDK instance, which shows the id that registration stored in the
        // shared preferences.
        assertNotEquals(0L, sdk.getDeviceId().longValue());
    }

    @Test
    public void connectOverTls() throws Exception {
        CollectorServer tls = new CollectorServer(CONFIG)
                .start(0, new File("src/test/resources/localhost.pem"), new File("src/test/resources/localhost-key.pem"));
        try {
            GrpcManager manager = new GrpcManager(context, sdk, "localhost", tls.getPort(), true);
            await(() -> manager.registered);
            // This is a separate server, so its list holds only this manager's registration.
            assertEquals(1, tls.registrations.size());
        } finally {
            tls.stop();
        }
    }

    @Test
    public void registerSendsTheDeviceAndLocation() throws Exception {
        GrpcManager manager = connect(collector.getPort());
        await(() -> manager.registered);
        sdk.setGPSLocation(31230416, 121473701);

        // Only the test's own package is installed, so of the two entries only its number, 7, is
        // expected in the installed apps. The device id returned matches the stored one.
        assertEquals(sdk.getDeviceId().longValue(), manager.register(context, Map.of(context.getPackageName(), 7, "com.example.missing", 9)).getDeviceId());
        RegisterRequest request = collector.registrations.get(collector.registrations.size() - 1);
        Device device = request.getDevice();
        assertEquals(List.of(7), device.getInstalledAppsList());
        // The advertising-id client keeps one id in preferences, so calling it here gives the same
        // id the manager sent.
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(context).getId(), device.getGaid());
        Configuration c = context.getResources().getConfiguration();
        String prefix = c.fontScale + "," + c.mnc + "," + c.mcc + "," + c.uiMode + "," + c.keyboard + "," + c.orientation + "," + c.screenLayout + ",";
        // The dots in fontScale are escaped so that they match only a literal dot in the regex,
        // and the last field is only required to be an integer.
        assertTrue(device.getConfiguration(), device.getConfiguration().matches(prefix.replace(".", "\\.") + "\\d+"));
        // Without the location permissions the SDK's stored location is sent.
        assertEquals(31.230416f, request.getLatitude(), 0f);
        assertEquals(121.473701f, request.getLongitude(), 0f);

        // With them, the newer of the GPS and network fixes.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        // The network fix has time 1000 and the GPS fix has time 2000, so the GPS fix is the newer
        // one and its latitude of 20 is expected.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 10, 1000));
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, 20, 2000));
        // A null package map is expected to send no installed apps.
        manager.register(context, null);
        RegisterRequest located = collector.registrations.get(collector.registrations.size() - 1);
        assertEquals(20f, located.getLatitude(), 0f);
        assertEquals(0, located.getDevice().getInstalledAppsCount());
    }

    /**
     * Both coordinates get the same value, because only the latitude and the time are checked.
     */
    private static Location location(String provider, double latitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(latitude);
        location.setTime(time);
        return location;
    }

    @Test
    public void reportEventsMapsTheBatch() throws Exception {
        GrpcManager manager = connect(collector.getPort());
        await(() -> manager.registered);
        // A clock offset of -200 ms shifts the times, so 10000 becomes 9800 and a started_at of
        // 15000 becomes 14800. A started_at of 0 is expected to stay 0.
        sdk.setClockOffset(-200);
        sdk.setLoginId("sdk-user");

        // The request's login id comes from the first event that has one, here user-1 and not
        // user-2. The click's latitude of 0 is passed over for the buy event's location. All three
        // events are sent, even the one with no type.
        manager.reportEvents(context, "["
                + "{\"event\":\"$AppClick\",\"type\":\"track\",\"time\":10000,\"started_at\":0,"
                + "\"properties\":{\"$lib_method\":\"autoTrack\",\"$screen_name\":\"Main\",\"$latitude\":0}},"
                + "{\"event\":\"buy\",\"type\":\"track\",\"time\":20000,\"started_at\":15000,\"login_id\":\"user-1\","
                + "\"properties\":{\"$latitude\":31230416,\"$longitude\":121473701,\"event_duration\":1.5,\"item\":\"book\",\"count\":2}},"
                + "{\"event\":\"later\",\"time\":30000,\"login_id\":\"user-2\",\"properties\":{\"$latitude\":1000000}}]");
        EventRequest request = collector.eventRequests.get(collector.eventRequests.size() - 1);
        assertEquals(sdk.getDeviceId().longValue(), request.getDeviceId());
        assertEquals("user-1", request.getLoginId());
        assertEquals(31.230416f, request.getLatitude(), 0f);
        assertEquals(121.473701f, request.getLongitude(), 0f);
        assertEquals(3, request.getEventsCount());

        EventRequest.Event click = request.getEvents(0);
        assertEquals(9800, click.getTime());
        assertEquals(0, click.getStartedAt());
        // An autoTrack $AppClick is expected as track type 2, and a plain track event as type 1.
        assertEquals(2, click.getTrackType());
        assertEquals("Main", click.getScreenName());
        assertEquals(0, click.getDuration());
        // Every property of the click starts with "$", so none of them is kept.
        assertTrue(click.getPropertiesMap().isEmpty());

        EventRequest.Event buy = request.getEvents(1);
        assertEquals(19800, buy.getTime());
        assertEquals(14800, buy.getStartedAt());
        assertEquals(1, buy.getTrackType());
        // An event_duration of 1.5 seconds becomes 1500 ms. It also stays in the properties, where
        // every value is turned into a string, so 2 becomes "2".
        assertEquals(1500, buy.getDuration());
        assertEquals(Map.of("item", "book", "count", "2", "event_duration", "1.5"), buy.getPropertiesMap());

        // No event with a login id: the SDK's.
        manager.reportEvents(context, "[{\"event\":\"e\",\"time\":1,\"properties\":{}}]");
        assertEquals("sdk-user", collector.eventRequests.get(collector.eventRequests.size() - 1).getLoginId());
    }

    @Test
    public void reportEventsFailures() throws Exception {
        int closedPort;
        // The socket is opened only to reserve a free port and is closed at once, so that nothing
        // is listening on it afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        GrpcManager offline = connect(closedPort);
        // The failed registration marks the network down and leaves the device id at 0.
        await(() -> !offline.networkOk);
        assertFalse(offline.registered);
        // With the device id still 0, reportEvents throws before anything is sent.
        assertEquals("device_id is zero...", assertThrows(Exception.class, () -> offline.reportEvents(context, "[]")).getMessage());

        sdk.setDeviceId(77);
        // With a device id set and the flag reset, the call reaches the closed port, fails with a
        // status error and marks the network down again.
        offline.networkOk = true;
        assertThrows(StatusRuntimeException.class, () -> offline.reportEvents(context, "[]"));
        assertFalse(offline.networkOk);

        GrpcManager online = connect(collector.getPort());
        await(() -> online.registered);
        // The collector hands out ids counting up from 1001, so 424242 is an id it never
        // registered.
        sdk.setDeviceId(424242);
        Exception refused = assertThrows(Exception.class, () -> online.reportEvents(context, "[]"));
        // The collector's err_code 2 and its message are turned into an exception of the form "bad
        // response code:message". The network stays marked up, because this is not a gRPC status
        // failure.
        assertEquals("bad response 2:unknown device 424242", refused.getMessage());
        assertTrue(online.networkOk);
    }

    @Test
    public void requestConfigSyncsTheClock() throws Exception {
        GrpcManager manager = connect(collector.getPort());
        long before = System.currentTimeMillis();
        ConfigResponse config = manager.requestConfig();
        long took = System.currentTimeMillis() - before;
        // The collector sets the offset to its own clock minus the request's timestamp. Both run
        // on one machine, so the offset falls between 0 and the elapsed milliseconds.
        assertTrue(config.getClockOffset() >= 0 && config.getClockOffset() <= took);
        // The SDK's stored sign starts empty, so it never matches and the full config comes back.
        assertEquals(CONFIG, config.getConfig());
        assertEquals(collector.getConfSign(), config.getConfSign());
    }

    @Test
    public void fetchConfigLeavesOutACurrentConfig() throws Exception {
        GrpcManager manager = connect(collector.getPort());
        ConfigResponse config = manager.fetchConfig();
        assertEquals(CONFIG, config.getConfig());

        sdk.setEtpConfSign(config.getConfSign());
        // Once the SDK holds the current sign, the collector leaves the config out, which reads as
        // the empty string.
        assertEquals("", manager.fetchConfig().getConfig());
    }

    @Test
    public void gunzip() throws Exception {
        assertNull(GrpcManager.gunzip(null));
        byte[] empty = new byte[0];
        // assertEquals on arrays compares references, so an empty input must come back as the same
        // array.
        assertEquals(empty, GrpcManager.gunzip(empty));

        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            // The values run through 0 to 255 repeatedly and wrap around.
            data[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        assertArrayEquals(data, GrpcManager.gunzip(out.toByteArray()));
    }
}
