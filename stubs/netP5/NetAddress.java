/*
 * Stand-in for the netP5 part of the oscP5 library, which no package registry reached here
 * serves: the address that OscP5.send sends a message to.
 */
package netP5;

import java.net.InetSocketAddress;

public class NetAddress extends InetSocketAddress {

    /**
     * Resolves ip at once. A host that can't be resolved is reported here, and OscP5.send then
     * drops what is sent to it.
     */
    public NetAddress(String ip, int port) {
        super(ip, port);
        if (isUnresolved()) {
            System.err.println("netP5: unknown host " + ip);
        }
    }
}
