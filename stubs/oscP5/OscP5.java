/*
 * Stand-in for the oscP5 library, which no package registry reached here serves: a UDP socket that
 * sends each OscMessage as one OSC 1.0 datagram.
 */
package oscP5;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;

import netP5.NetAddress;

public class OscP5 {
    private DatagramSocket socket;

    /**
     * Binds a UDP socket to port. A taken port is reported, and messages then go out from a port
     * that the system chooses.
     */
    public OscP5(Object parent, int port) {
        // The parent is ignored and nothing is ever received, unlike oscP5, which dispatches
        // incoming messages to the parent's oscEvent method.
        try {
            socket = new DatagramSocket(port);
        } catch (SocketException e) {
            System.err.println("oscP5: cannot listen on port " + port + ": " + e.getMessage());
            try {
                socket = new DatagramSocket();
            } catch (SocketException e2) {
                System.err.println("oscP5: no UDP socket: " + e2.getMessage());
            }
        }
    }

    /**
     * Sends the address pattern, then the type tags "," and an "i" for each argument, each
     * NUL-terminated and padded to a multiple of 4 bytes, then each int big-endian.
     */
    public void send(OscMessage message, NetAddress target) {
        if (socket == null || target.isUnresolved()) {
            return;
        }
        StringBuilder tags = new StringBuilder(",");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            writeString(out, message.address);
            for (int i = 0; i < message.arguments.size(); i++) {
                tags.append('i');
            }
            writeString(out, tags.toString());
            for (int value : message.arguments) {
                out.writeInt(value);
            }
            socket.send(new DatagramPacket(bytes.toByteArray(), bytes.size(), target));
        } catch (IOException e) {
            System.err.println("oscP5: cannot send " + message.address + ": " + e.getMessage());
        }
    }

    public void stop() {
        if (socket != null) {
            socket.close();
        }
    }

    private static void writeString(DataOutputStream out, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.US_ASCII);
        out.write(data);
        // At least one NUL ends the string, and more pad it to a multiple of 4 bytes.
        out.write(new byte[4 - data.length % 4]);
    }
}
