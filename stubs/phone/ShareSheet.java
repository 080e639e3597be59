// Stand-in for the phone's share sheet, which a desktop does not have: it keeps each text it is
// handed and prints it.
package phone;

import java.util.ArrayList;
import java.util.List;

public class ShareSheet {
    private final List<String> shared = new ArrayList<>();

    public void share(String text) {
        shared.add(text);
        System.out.println("[share] " + text + " (" + shared.size() + " shared)");
    }
}
