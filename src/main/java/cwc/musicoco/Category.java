package cwc.musicoco;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A category screen: it lists the titles of the shows whose category it is, under the title that
 * the manifest gives it; tapping a row opens that show's screen.
 */
public class Category extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shows);
        ArrayAdapter<Show> adapter = Show.list(this, findViewById(R.id.showList));
        for (Show show : Show.ALL) {
            if (show.category == getClass()) {
                adapter.add(show);
            }
        }
    }
}
