/*
 * Builds one soundtrack screen. onCreate fills a list of Music entries, each made of a display
 * title, a second label, an .mp3 URL and a matching .txt URL in Firebase Storage, and gives that
 * list to CustomMusicAdapter for the ListView. It then loads a banner ad, the cover image and the
 * navigation drawer. The drawer toggle and adView are created in onCreate and used later: the
 * toggle by onOptionsItemSelected and adView by onDestroy. So onCreate must finish before either
 * of those runs. The search button and the drawer items only start other activities.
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MemoriesoftheAlhambra extends AppCompatActivity {

    private ListView songList;
    private CustomMusicAdapter adapter;
    /**
     * Holds the rows in display order, so index 0 is the Full Playlist entry and the six songs
     * follow at 1 to 6.
     */
    private ArrayList<Music> arrayList;
    DrawerLayout mydrawer;
    /**
     * Kept as a field because onOptionsItemSelected needs this toggle after onCreate returns.
     */
    ActionBarDrawerToggle mytoggle;

    /**
     * Set in onCreate and released in onDestroy, which dereferences it without a null check.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below, or those lookups find no views.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        title.setText("Memories of the Alhambra");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<Music>();

        // Row 0 points at a single playlist file, not one track, and it puts a short message where
        // the other rows put performer names.
        arrayList.add(new Music("Full Playlist", "Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/moa%20playlist.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/playlist.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Star(Little Prince)","Loco, Yoo Sung Eun",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Star%20(Little%20Prince).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Star%20(Little%20Prince).txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Day Dream","Elaine",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Day%20Dream.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Day%20Dream.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Is You","Ailee",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Is%20You.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Is%20You.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Memories of the Alhambra","George",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Memories%20of%20the%20Alhambra.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Memories%20of%20the%20Alhambra.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("I'm Here","Yang Da Il",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/I'm%20Here.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/I'm%20Here.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Maybe We","Eddy Kim",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Maybe%20We.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/Maybe%20We.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));

        // The adapter is built only after all seven entries are added, together with the
        // custom_music_item row layout.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // For ads
        // set up advertisement
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        // MobileAds was initialised just above, using an app id read from string resources, before
        // the banner makes its request.
        adView = findViewById(R.id.ad_view);
        // addTestDevice makes the listed device hash receive test ads instead of live ones; other
        // devices get normal ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        // For search
        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // search.class is a class literal, so Java resolves it to the search activity
                // type, not to the local ImageButton variable that has the same name.
                Intent searchIntent = new Intent(MemoriesoftheAlhambra.this, search.class);
                startActivity(searchIntent);
            }
        });

        // For cover image
        ImageView imageView = findViewById(R.id.imageView);
        String url = "https://firebasestorage.googleapis.com/v0/b/memories-of-the-alhambra.appspot.com/o/moa.jpg?alt=media&token=YOUR_FIREBASE_TOKEN";
        // fit() waits until imageView is measured and scales the download to its bounds,
        // centerInside keeps the aspect ratio, and the start drawable shows until loading
        // finishes.
        Picasso.get().load(url).fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer=findViewById(R.id.mydrawer);
        // The open and close strings are the accessibility descriptions the toggle announces when
        // the drawer changes state.
        mytoggle=new ActionBarDrawerToggle( this,mydrawer,R.string.open,R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState runs after the listener is added so that the home icon matches the drawer's
        // current open or closed state.
        mytoggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv=findViewById(R.id.nv);
        // If the layout has no view with id nv, the drawer opens but its items start nothing.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    int id=menuItem.getItemId();
                    // These are separate ifs rather than else-if; each one checks a single id, and
                    // an item that matches none of them starts nothing.
                    if (id==R.id.kdm)
                    {
                        Intent myintent = new Intent(MemoriesoftheAlhambra.this, kdrama.class);
                        startActivity(myintent);
                    }
                    if (id==R.id.cdm)
                    {
                        Intent myintent = new Intent(MemoriesoftheAlhambra.this, cdrama.class);
                        startActivity(myintent);

                    }
                    if (id==R.id.jdm)
                    {
                        Intent myintent = new Intent(MemoriesoftheAlhambra.this, jdrama.class);
                        startActivity(myintent);
                    }
                    if (id==R.id.anm)
                    {
                        Intent myintent = new Intent(MemoriesoftheAlhambra.this, anime.class);
                        startActivity(myintent);
                    }
                    // Returning true for every item, including unmatched ones, marks the item as
                    // handled and shows it as selected.
                    return true;
                }
            });

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        // Any item the toggle does not claim falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Ends this screen on back, even while the drawer is open, and does not close the drawer
        // first.
        finish();

    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
