package galrera.example.com.baifenjianding;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import phone.Phone;

/** Test support: a started, agreed, logged-in app, and the back office of the server stand-in. */
public class Session {

    /** Starts the app, agrees to the agreement and logs in with this phone number through the login screen. */
    public static Phone login(String number) {
        // Takes the user's route: agree, open login, request a code, then type the one the server
        // recorded for this number.
        Phone phone = Phone.start();
        phone.tap("agree_ok");
        UIManager.switcher(phone.top(), LoginActivity.class);
        phone.settle();
        phone.type("login_edt1", number);
        // Each guarded tap is preceded by a real pause so DoubleClickHelper lets it through.
        pause();
        phone.tap("login_yzm");
        phone.type("login_edt2", Phone.server.smsCode(number));
        pause();
        phone.tap("login_btn");
        return phone;
    }

    /** Real time between two taps that DoubleClickHelper guards (it reads the wall clock). */
    public static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the test runner can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** The lab's own steps, which only tests take: POST /backoffice/ACTION with a JSON body. */
    public static String backoffice(String action, String json) {
        return post("/backoffice/" + action, json);
    }

    /** Setup only: POST a JSON body to the server stand-in with the logged-in user's token; the answer. */
    public static String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Phone.server() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Sends the token of whoever is logged in through the app, so setup calls act for the
            // account on screen.
            c.setRequestProperty("Authorization", "Bearer " + MyApplication.getInstance().getToken());
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // With \A as the delimiter, next() returns the whole body as one token; an empty
                // body throws NoSuchElementException.
                return s.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            // getInputStream throws IOException for an HTTP error status as well, so a refused
            // setup call fails the test.
            throw new IllegalStateException(e);
        }
    }
}
