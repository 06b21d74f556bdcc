/*
 * Shows the track list for a second soundtrack, built the same way: onCreate fills fifteen Music
 * entries with a title, a second label, an .mp3 URL and a .txt URL. It hands them to
 * CustomMusicAdapter, then loads a banner ad, a Picasso cover image and a navigation drawer. Two
 * fields tie the lifecycle methods together: mytoggle, which onOptionsItemSelected uses to open
 * and close the drawer, and adView, which onDestroy releases. Both are set in onCreate, so nothing
 * else may run first. Navigation only starts other activities; no data passes between screens.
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

public class MeteorGarden2018 extends AppCompatActivity {

    private ListView songList;
    private CustomMusicAdapter adapter;
    /**
     * List order is row order: index 0 is the playlist, and the fourteen tracks take indexes 1 to
     * 14.
     */
    private ArrayList<Music> arrayList;
    DrawerLayout mydrawer;
    /**
     * The toggle must outlive onCreate because menu events reach it later through
     * onOptionsItemSelected.
     */
    ActionBarDrawerToggle mytoggle;

    /**
     * Assigned in onCreate and dereferenced in onDestroy, so that ordering must hold.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout supplies the title, list, ad, search, cover and drawer views, so
        // findViewById can only run after this call.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        // The title text and the entries below are what set this screen apart from the others that
        // use R.layout.layout.
        title.setText("Meteor Garden 2018");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<Music>();

        // Row 0 is a single combined playlist file, and its second argument is a short message
        // rather than a performer name.
        arrayList.add(new Music("Full Playlist", "Enjoy!",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018-74f46.appspot.com/o/meteor%20playlist.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018-74f46.appspot.com/o/playlist.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        // Object names in these URLs are percent-encoded, so each path segment must match the
        // stored object's name exactly once decoded, for example %20 for a space.
        arrayList.add(new Music("The Love You Want", "Penny Tai",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/%E4%BD%A0%E8%A6%81%E7%9A%84%E7%88%B1%20%5B%E6%B7%B1%E5%A4%9C%E7%89%88%5D%20(The%20Love%20You%20Want%20%5BNight%20Version%5D).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/%E4%BD%A0%E8%A6%81%E7%9A%84%E7%88%B1%20%5B%E6%B7%B1%E5%A4%9C%E7%89%88%5D%20(The%20Love%20You%20Want%20%5BNight%20Version%5D).txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("For You", "New F4",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/For%20You.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/For%20You.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Waiting For Someone", "Shennio Lin",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Waiting%20For%20Someone%20-%20Shennio%20Lin%20(Meteor%20Garden%202018%20OST).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                ""));
        arrayList.add(new Music("Meteor Shower", "F4",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/F4%20-%20%E6%B5%81%E6%98%9F%E9%9B%A8.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/F4%20-%20%E6%B5%81%E6%98%9F%E9%9B%A8.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Creating Memories", "New F4",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Create%20Memories%20-%20Dylan%20Wang%20Caesar%20Wu%20Darren%20Chen%20Connor%20Leong%20-%20Meteor%20Garden%20OST.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Create%20Memories%20-%20Dylan%20Wang%20Caesar%20Wu%20Darren%20Chen%20Connor%20Leong%20-%20Meteor%20Garden%20OST.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Never Thought Of", "New F4",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/%E4%BB%8E%E6%9D%A5%E6%B2%A1%E6%83%B3%E5%88%B0%20(Never%20Thought%20Of).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                ""));
        arrayList.add(new Music("Don’t Even Have to Think About It", "Dylan Wang",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Don%E2%80%99t%20Even%20Have%20to%20Think%20About%20It.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Don%E2%80%99t%20Even%20Have%20to%20Think%20About%20It.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Extremely Important", "Dylan Wang",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Extremely%20Important.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Extremely%20Important.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Tenderness Behind The Flower", "Darren Chen",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/The%20Tenderness%20Behind%20The%20Flower.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/The%20Tenderness%20Behind%20The%20Flower.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Stars Counting Shooting Stars", "Connor Leong",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Stars%20Counting%20Shooting%20Stars.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Stars%20Counting%20Shooting%20Stars.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        // This title appears again two entries later with a different second label.
        arrayList.add(new Music("Going Crazy Thinking About You", "Caesar Wu",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Going%20Crazy%20Thinking%20About%20You.mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Going%20Crazy%20Thinking%20About%20You.txt?alt=media&token=YOUR_FIREBASE_TOKEN"));
        arrayList.add(new Music("Emotional","Harlem Yu",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Emotional).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                ""));
        // Same title as the entry at index 11; this one sits at index 13, so a lookup by title
        // alone would not tell the two apart.
        arrayList.add(new Music("Going Crazy Thinking About You","Clover Kao",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Going%20Crazy%20Thinking%20About%20You%20-%20(Clover%20Kao).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                ""));
        arrayList.add(new Music("Love Exists","Qiqi Wei",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Love%20Exists%20-%20Meteor%20Garden%20OST%20-%20Wei%20Qi%20Qi%20(%E7%88%B1%20%E5%AD%98%E5%9C%A8%20%E9%AD%8F%E5%A5%87%E5%A5%87).mp3?alt=media&token=YOUR_FIREBASE_TOKEN",
                "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Love%20Exists%20-%20Meteor%20Garden%20OST%20-%20Wei%20Qi%20Qi%20(%E7%88%B1%20%E5%AD%98%E5%9C%A8%20%E9%AD%8F%E5%A5%87%E5%A5%87).txt?alt=media&token=YOUR_FIREBASE_TOKEN"));

        // Built after the list is complete, so the ListView receives all fifteen rows, each laid
        // out with custom_music_item.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // For ads
        // set up advertisement
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        // The SDK was initialised just above with an app id from string resources, before this
        // banner loads.
        adView = findViewById(R.id.ad_view);
        // The hash passed to addTestDevice marks one device to be served test ads; every other
        // device gets live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // loadAd runs asynchronously, so the rest of onCreate continues before any ad appears.
        adView.loadAd(adRequest);

        // For search
        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is the search activity; Java reads search.class as a type literal, so
                // the local ImageButton variable named search does not interfere.
                Intent searchIntent = new Intent(MeteorGarden2018.this, search.class);
                startActivity(searchIntent);
            }
        });

        // For cover image
        ImageView imageView = findViewById(R.id.imageView);
        String url = "https://firebasestorage.googleapis.com/v0/b/meteor-garden-2018.appspot.com/o/Meteor%20Garden%20(2018).jpg?alt=media&token=YOUR_FIREBASE_TOKEN";
        // fit() delays the request until imageView has a size, centerInside scales the image
        // without cropping, and the start drawable fills the view until the download completes.
        Picasso.get().load(url).fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer=findViewById(R.id.mydrawer);
        // Links the drawer to the action bar home button; the two string resources describe the
        // open and close actions for accessibility.
        mytoggle=new ActionBarDrawerToggle( this,mydrawer,R.string.open,R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Called after the listener is registered so the indicator reflects the drawer's actual
        // state from the start.
        mytoggle.syncState();
        // Shows the home affordance that the toggle then answers through onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv=findViewById(R.id.nv);
        // Without a view with id nv, no listener is set and drawer items do nothing.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    int id=menuItem.getItemId();
                    // The four checks are independent ifs; an id matching none of them starts no
                    // activity but still reaches the return below.
                    if (id==R.id.kdm)
                    {
                        Intent myintent = new Intent(MeteorGarden2018.this, kdrama.class);
                        startActivity(myintent);
                    }
                    if (id==R.id.cdm)
                    {
                        Intent myintent = new Intent(MeteorGarden2018.this, cdrama.class);
                        startActivity(myintent);

                    }
                    if (id==R.id.jdm)
                    {
                        Intent myintent = new Intent(MeteorGarden2018.this, jdrama.class);
                        startActivity(myintent);
                    }
                    if (id==R.id.anm)
                    {
                        Intent myintent = new Intent(MeteorGarden2018.this, anime.class);
                        startActivity(myintent);
                    }
                    // true is returned for every item, so each tapped item is treated as handled
                    // and highlighted.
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
            // The toggle claimed the home button tap and has already opened or closed the drawer.
            return true;
        }
        // Items the toggle does not handle go to the default activity handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity; an open drawer is not closed first.
        finish();

    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
