package c.oceanswift.pureChordsPureChords;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * A UDP socket on this machine that the app is pointed at, and that decodes the OSC arriving there
 * as "address value" lines.
 */
class OscReceiver implements AutoCloseable {
    final DatagramSocket socket;

    OscReceiver() throws IOException {
        // Port 0 lets the system choose a free port, so two receivers can exist at once, as
        // SecondActivityTest needs.
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // Each receive waits at most 150 ms, so every drain takes at least 150 ms after the last
        // message.
        socket.setSoTimeout(150);
    }

    /**
     * Puts ipData 127.0.0.1 and this socket's port into HelmFaxiPref, then each int or boolean
     * setting given as a key and a value.
     */
    OscReceiver pointApp(Object... settings) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("HelmFaxiPref", Context.MODE_PRIVATE).edit()
                .putString("ipData", "127.0.0.1")
                .putString("portStringData", Integer.toString(socket.getLocalPort()));
        // An odd number of arguments throws ArrayIndexOutOfBoundsException, and a value that is
        // neither Integer nor Boolean throws ClassCastException.
        for (int i = 0; i < settings.length; i += 2) {
            if (settings[i + 1] instanceof Boolean) {
                editor.putBoolean((String) settings[i], (Boolean) settings[i + 1]);
            } else {
                editor.putInt((String) settings[i], (Integer) settings[i + 1]);
            }
        }
        // commit writes synchronously, so the values are in place before the activity is built.
        editor.commit();
        return this;
    }

    /**
     * Every message that arrives until none has come for a while, running the main looper's
     * posted work meanwhile.
     */
    List<String> drain() throws IOException {
        List<String> messages = new ArrayList<>();
        for (String m = next(); m != null; m = next()) {
            messages.add(m);
        }
        return messages;
    }

    /**
     * The next message, or null if none comes.
     */
    String next() throws IOException {
        // Work posted to the main looper runs before each receive, so messages it sends are on the
        // wire.
        shadowOf(Looper.getMainLooper()).idle();
        DatagramPacket packet = new DatagramPacket(new byte[512], 512);
        try {
            socket.receive(packet);
        } catch (SocketTimeoutException e) {
            return null;
        }
        ByteBuffer data = ByteBuffer.wrap(packet.getData(), 0, packet.getLength());
        String address = readString(data);
        String tags = readString(data);
        StringBuilder message = new StringBuilder(address);
        // Starts at 1 to skip the leading ','. Each 'i' reads a 4-byte int, big-endian by
        // ByteBuffer's default.
        for (int i = 1; i < tags.length(); i++) {
            message.append(' ').append(data.getInt());
        }
        // Trailing bytes or any tag other than 'i' fails the test, e.g. a float tag ",f".
        if (data.hasRemaining() || !tags.matches(",i*")) {
            throw new AssertionError("malformed OSC: " + message + " " + tags);
        }
        return message.toString();
    }

    private static String readString(ByteBuffer data) {
        int start = data.position();
        int end = start;
        while (data.get(end) != 0) {
            end++;
        }
        // The position is absolute, which works because OSC strings start on 4-byte boundaries.
        // For example, "/1/15000/1/2" ends at 12, so the next field starts at 16.
        data.position((end / 4 + 1) * 4);
        return new String(data.array(), start, end - start, StandardCharsets.US_ASCII);
    }

    @Override
    public void close() {
        socket.close();
    }
}
