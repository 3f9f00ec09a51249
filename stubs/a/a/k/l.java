// Stand-in for AppCompat's AppCompatActivity under its short name: adds j() = getSupportActionBar().
package a.a.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class l extends AppCompatActivity {
    public ActionBar j() {
        return getSupportActionBar();
    }
}
