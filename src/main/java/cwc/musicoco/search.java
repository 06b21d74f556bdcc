package cwc.musicoco;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Lists every show's title under a search field; typing narrows the list to the titles that
 * contain the text, in any case. Tapping a row opens that show's screen.
 */
public class search extends AppCompatActivity {

    private ArrayAdapter<Show> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        adapter = Show.list(this, findViewById(R.id.showList));
        showMatches("");

        EditText searchText = findViewById(R.id.searchText);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString());
            }
        });
    }

    private void showMatches(String text) {
        String wanted = text.toLowerCase(Locale.ROOT);
        adapter.clear();
        for (Show show : Show.ALL) {
            if (show.title.toLowerCase(Locale.ROOT).contains(wanted)) {
                adapter.add(show);
            }
        }
    }
}
