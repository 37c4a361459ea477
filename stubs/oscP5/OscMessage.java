/*
 * Stand-in for the oscP5 library, which no package registry reached here serves: an OSC message,
 * an address pattern and its int arguments.
 */
package oscP5;

import java.util.ArrayList;
import java.util.List;

public class OscMessage {
    final String address;
    final List<Integer> arguments = new ArrayList<>();

    public OscMessage(String address) {
        this.address = address;
    }

    /**
     * Only ints can be added, unlike oscP5's OscMessage, whose add also takes floats, strings and
     * other types.
     */
    public void add(int value) {
        arguments.add(value);
    }
}
