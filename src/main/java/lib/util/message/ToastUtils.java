package lib.util.message;

import android.widget.Toast;

import com.renberix.signage.MyApp;

/**
 * The app's toast helper: shows a short message to the user.
 */
public class ToastUtils {

    public static void show(String message) {
        // Uses the application context, so callers need no activity at hand.
        Toast.makeText(MyApp.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
