// Stand-in for the phone: reads commands, one a line, from standard input and prints the screen after each
// (commands: see HELP and the README).
package phone;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PhoneSession {
    static final String HELP = "commands: screen, tap ID, type ID TEXT, row ID N, rowtap ID N CHILD, pull ID, more ID, swipe ID N,"
            + " drag ID DX DY, search ID, allow, deny, pick, back, start, quit";

    public static void main(String[] args) {
        for (Failure failure : JUnitCore.runClasses(PhoneSession.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(0);
    }

    @Test
    public void session() throws Exception {
        Phone phone = Phone.start();
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "quit":
                        return;
                    case "tap":
                        phone.tap(w[1]);
                        break;
                    case "type":
                        phone.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "row":
                        phone.row(w[1], Integer.parseInt(w[2]), null);
                        break;
                    case "rowtap":
                        String[] r = w[2].split("\\s+");
                        phone.row(w[1], Integer.parseInt(r[0]), r[1]);
                        break;
                    case "pull":
                        phone.pull(w[1]);
                        break;
                    case "more":
                        phone.more(w[1]);
                        break;
                    case "swipe":
                        phone.swipe(w[1], Integer.parseInt(w[2]));
                        break;
                    case "drag":
                        String[] d = w[2].split("\\s+");
                        phone.drag(w[1], Float.parseFloat(d[0]), Float.parseFloat(d[1]));
                        break;
                    case "search":
                        phone.search(w[1]);
                        break;
                    case "allow":
                        phone.allow();
                        break;
                    case "deny":
                        phone.deny();
                        break;
                    case "pick":
                        phone.pick();
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "start":
                        phone = Phone.start();
                        break;
                    case "screen":
                    case "":
                        break;
                    default:
                        System.out.println(HELP);
                        continue;
                }
                // Time passes on this phone only here and in settle. After each command, 1.5 s of
                // main-looper time pass in 100 ms steps, with the looper idled for each step,
                // while on a device time runs on by itself between taps.
                phone.wait(1500);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(phone.screen());
        }
    }
}
