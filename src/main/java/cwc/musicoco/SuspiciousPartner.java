/*
 * Builds a screen listing one drama's soundtrack. onCreate puts eleven Music entries into a list
 * and hands it to CustomMusicAdapter, which supplies the ListView's rows; each entry is two
 * display strings, then an .mp3 URL, then a .txt URL. The same method loads a banner ad and a
 * cover image through Picasso, and wires a search button and a navigation drawer whose menu opens
 * the category screens. onOptionsItemSelected relies on the drawer toggle that onCreate creates,
 * and onDestroy tears down the banner view that onCreate loaded.
 */
package cwc.musicoco;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Uses the shared R.layout.layout, so what sets this screen apart is the heading text, the song
 * entries and the cover image URL passed in onCreate.
 */
public class SuspiciousPartner extends AppCompatActivity {

    /**
     * Assigned in onCreate; onOptionsItemSelected reads mytoggle, so it is expected to be set
     * before any action bar item is tapped.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;
    private ListView songList;
    private CustomMusicAdapter adapter;
    /**
     * All entries are added before the adapter is built over this list, so no later change
     * notification is needed.
     */
    private ArrayList<Music> arrayList;
    /**
     * Kept as a field so that onDestroy destroys the same view that onCreate loaded.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);


        TextView title = findViewById(R.id.title);
        // The shared layout carries no fixed heading, so each screen sets its own here.
        title.setText("Suspicious Partner");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();


        // Add music
        arrayList.add(new Music("Full Playlist", "Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner-871fa.appspot.com/o/suspicious%20partner%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner-871fa.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Follows the same argument order as the first entry: two display strings, then the audio
        // file URL, then the text file URL.
        arrayList.add(new Music("Why You?", "Seenroot",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/Why%20You%20-%20Why%20You%20(Seenroot).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/Why%20You.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("How Do I Say It?", "O.When",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/How%20Do%20I%20Say%20It_%20%20-%20ROM-ENG%5D%20O%20WHEN%20-%20(%EC%96%B4%EB%96%BB%EA%B2%8C%20%EB%A7%90%ED%95%A0%EA%B9%8C)%20HOW%20TO%20SAY.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/How%20Do%20I%20Say%20It.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("The Same Day", "Ra.D",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/The%20Same%20Day(%EB%98%91%EA%B0%99%EC%9D%80%20%EB%82%A0)_%20Suspicious%20Partner%20O%20-%20Ra.D.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/The%20Same%20Day.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("How About You", "CHEEZE",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/How%20About%20You%20-%20CHEEZE%20(%EC%B9%98%EC%A6%88).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/How%20About%20You.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Eye Contact", "Kim E-Z",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/Eye%20Contact%20-%20Eye%20Contact%20(Kim%20Ez).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/Eye%20Contact.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Breathing All Day", "Bumkey",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/Breathing%20All%20Day%20-%20%5BLYRIC%5D%20BUMKEY.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/Breathing%20All%20Day.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("I've Got A Feeling", "Ki Hyun",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/I've%20Got%20A%20Feeling%20-%20%5BEng%2BHan%5D%20OST%20part%207%20Suspicious%20Partner.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/I've%20Got%20A%20Feeling.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("The Memory of That Day", "Kim Jong Wan",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/The%20Memory%20of%20That%20Day%20-%20KIM%20JONG%20WAN%20%EA%B9%80%EC%A2%85%EC%99%84.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/The%20Memory%20of%20That%20Day.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Silly Love", "Yoo Ha Jung",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/Silly%20Love%20-%20Yoo%20Ha%20Jung%20-%20Suspicious%20Partner%20OST%20part%209.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/Silly%20Love.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("101 Reasons Why I Like You", "Ji Chang Wook",
                "https://firebasestorage.googleapis.com/v0/b/suspicious-partner.appspot.com/o/101%20Reason%20Why%20I%20Love%20you%20-%20Suspicious%20Partner%20OS%20-%20%5BEngSub%2BRoma%5D%20Ji%20Chang%20Wook.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/w-2-world.appspot.com/o/101%20Reasons%20Why%20I%20Like%20You.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // Rows are built with custom_music_item as the row layout and this activity as context;
        // because it is attached after every add, the list shows all eleven entries on its first
        // draw.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // The ads SDK is initialised with the id from resources before the banner sends its first
        // request.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The request names a test device, so that device gets test ads rather than live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        // Opens the search screen on top of this one; this activity stays on the back stack
        // beneath it.
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SuspiciousPartner.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // fit() waits for the ImageView to be measured and scales the downloaded cover to it,
        // while centerInside keeps the aspect ratio; the start drawable shows until the download
        // finishes.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/kdrama-pics.appspot.com/o/Suspicious%20Partner.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(imageView);

        mydrawer = findViewById(R.id.mydrawer);
        // The open and close strings describe the two drawer states for accessibility services.
        mytoggle = new  ActionBarDrawerToggle(this,mydrawer,R.string.open,R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Sets the toggle's icon to match whether the drawer is currently open or closed.
        mytoggle.syncState();

        // Shows the home button; its taps reach onOptionsItemSelected, where mytoggle turns them
        // into drawer open and close actions.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // The null check means a layout without a navigation view still opens this screen, just
        // without drawer navigation.
        if(nv!=null)
        {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    int id = item.getItemId();

                    // The checks are separate ifs, but an item has one id, so at most one activity
                    // starts; an unmatched id starts nothing and still returns true, marking the
                    // selection as handled.
                    if(id == R.id.kdm)
                    {
                        Intent intent = new Intent(SuspiciousPartner.this, kdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.cdm)
                    {
                        Intent intent = new Intent(SuspiciousPartner.this, cdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.jdm)
                    {
                        Intent intent = new Intent(SuspiciousPartner.this, jdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.anm)
                    {
                        Intent intent = new Intent(SuspiciousPartner.this, anime.class);
                        startActivity(intent);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes the home button tap and opens or closes the drawer; any other item
        // goes to the default handling.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity and returns to whatever screen started it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
