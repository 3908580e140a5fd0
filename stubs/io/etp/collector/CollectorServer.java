/*
 * Stand-in for the collector server, which can't be had here: a small working Collector service
 * on loopback. It gives device ids, takes event batches and serves a config file with its sign.
 *
 * Run: CollectorServer [port [config file [cert.pem key.pem]]]; with a certificate and key in PEM it
 * serves TLS.
 */
package io.etp.collector;

import com.google.protobuf.ByteString;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerCredentials;
import io.grpc.TlsServerCredentials;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CollectorServer extends CollectorGrpc.CollectorImplBase {
    public static final int DEFAULT_PORT = 50051;

    /** What the collector took, so that an in-process caller can read it back. */
    public final List<RegisterRequest> registrations = new CopyOnWriteArrayList<>();
    public final List<EventRequest> eventRequests = new CopyOnWriteArrayList<>();

    private final Map<String, Long> idsByAndroidId = new ConcurrentHashMap<>();
    private final Set<Long> devices = ConcurrentHashMap.newKeySet();
    private final AtomicLong lastId = new AtomicLong(1000);
    private final String config;
    private final String confSign;
    private Server server;

    public CollectorServer(String config) throws NoSuchAlgorithmException {
        this.config = config;
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(config.getBytes(StandardCharsets.UTF_8));
        this.confSign = String.format("%064x", new BigInteger(1, digest));
    }

    /** Binds to 127.0.0.1 (port 0: any free port); with a certificate and key it serves TLS. */
    public CollectorServer start(int port, File certPem, File keyPem) throws IOException {
        ServerCredentials credentials = certPem == null
                ? InsecureServerCredentials.create()
                : TlsServerCredentials.create(certPem, keyPem);
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port), credentials)
                .addService(this)
                .build()
                .start();
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    public String getConfSign() {
        return confSign;
    }

    @Override
    public void register(RegisterRequest request, StreamObserver<RegisterResponse> responseObserver) {
        registrations.add(request);
        long deviceId = request.getDeviceId();
        if (deviceId == 0) {
            deviceId = idsByAndroidId.computeIfAbsent(request.getAndroidId(), androidId -> lastId.incrementAndGet());
        }
        devices.add(deviceId);
        System.out.println("register: android id " + request.getAndroidId() + " -> device " + deviceId);
        responseObserver.onNext(RegisterResponse.newBuilder().setDeviceId(deviceId).build());
        responseObserver.onCompleted();
    }

    @Override
    public void reportEvents(BytesRequest request, StreamObserver<EventResponse> responseObserver) {
        EventResponse.Builder response = EventResponse.newBuilder();
        try {
            EventRequest events;
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(request.getData().toByteArray()))) {
                events = EventRequest.parseFrom(in.readAllBytes());
            }
            if (!devices.contains(events.getDeviceId())) {
                response.setErrCode(2).setErrMsg("unknown device " + events.getDeviceId());
            } else {
                eventRequests.add(events);
                System.out.println("events: device " + events.getDeviceId() + ", " + events.getEventsCount() + " events: "
                        + events.getEventsList().stream().map(EventRequest.Event::getEvent).collect(Collectors.joining(", ")));
            }
        } catch (IOException ex) {
            response.setErrCode(1).setErrMsg("unreadable data: " + ex.getMessage());
        }
        responseObserver.onNext(response.build());
        responseObserver.onCompleted();
    }

    @Override
    public void requestConfig(ConfigRequest request, StreamObserver<ConfigResponse> responseObserver) {
        responseObserver.onNext(configFor(request));
        responseObserver.onCompleted();
    }

    @Override
    public void fetchConfig(ConfigRequest request, StreamObserver<BytesResponse> responseObserver) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(configFor(request).toByteArray());
        } catch (IOException ex) {
            responseObserver.onError(ex);
            return;
        }
        responseObserver.onNext(BytesResponse.newBuilder().setData(ByteString.copyFrom(out.toByteArray())).build());
        responseObserver.onCompleted();
    }

    /** The config with its sign, left out when the request holds the current sign. */
    private ConfigResponse configFor(ConfigRequest request) {
        ConfigResponse.Builder response = ConfigResponse.newBuilder().setConfSign(confSign);
        if (request.getSyncClock()) {
            response.setClockOffset(System.currentTimeMillis() - request.getTimestamp());
        }
        if (!confSign.equals(request.getConfSign())) {
            response.setConfig(config);
        }
        return response.build();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String config = Files.readString(Path.of(args.length > 1 ? args[1] : "stubs/collector-config.json"));
        File cert = args.length > 3 ? new File(args[2]) : null;
        File key = args.length > 3 ? new File(args[3]) : null;
        CollectorServer collector = new CollectorServer(config).start(port, cert, key);
        System.out.println("collector on 127.0.0.1:" + collector.getPort() + (cert != null ? " (TLS)" : " (plain)"));
        collector.server.awaitTermination();
    }
}
