/*
 * Builds a screen that lists a set of tracks as Music entries, each pointing at a remote audio
 * file and a remote text file, and shows them in a ListView through CustomMusicAdapter. It reuses
 * a general layout and writes its own heading into it at run time. onCreate runs each step once
 * and in order: content view, heading, list, banner ad, search button, cover image loaded by
 * Picasso, and then a navigation drawer whose menu opens one of four category screens. The drawer
 * toggle and the ad view stay in fields so that onOptionsItemSelected and onDestroy can use them.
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

/**
 * adapter, arrayList and songList are used only inside onCreate. adView and the drawer fields
 * declared further down are read by the later callbacks.
 */
public class FairyTailSeasonOneEnding extends AppCompatActivity {
    private CustomMusicAdapter adapter;
    private ArrayList<Music> arrayList;
    private ListView songList;
    /**
     * Held in a field so that onDestroy reaches the same banner that onCreate loaded.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is a general one, so this screen fills in its own heading in the title view
        // below. Inflation must come first, or every findViewById returns null.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        title.setText("Fairy Tail Season One Ending");

        songList = findViewById(R.id.songList);

        // Fifteen entries are added and shown in this order. Position 0 is the full-playlist row,
        // so the single tracks run from position 1 to position 14. Each entry takes a name, a
        // second text, and then the addresses of an .mp3 file and a .txt file, in that order.
        arrayList = new ArrayList<>();
        arrayList.add(new Music("Full Playlist", "Enjoy!", "https://firebasestorage.googleapis.com/v0/b/fairy-tale-ending.appspot.com/o/fairy%20tail%20end%20playlist.mp3?alt=media&token=262a80e2-3514-4e0e-b72e-c6e5328a6f41", "https://firebasestorage.googleapis.com/v0/b/fairy-tale-ending.appspot.com/o/playlist.txt?alt=media&token=007b1068-8a0a-40ef-b911-da80ef1e13b5"));
        arrayList.add(new Music("Kanpekigu No Ne", "Watarirouka Hashiritai", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Fairy%20-%20ending%201%20Kanpeki%20gu%20no%20ne.mp3?alt=media&token=04c8d107-e330-4b2a-8186-892305c0c93e", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Kanpekigu%20No%20Ne.txt?alt=media&token=dd2584df-41fe-4623-8072-631136c7e6d9"));
        arrayList.add(new Music("Tsuioku Merry-Go-Round", "onelifecrew", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/%5BFULL%5D%20Fairy%20Tail%20ED%202%20-%20%E3%80%8ETsuioku%20Merry-Go-Round%E3%80%8F-%20Original_English.mp3?alt=media&token=0c9a57be-5fdf-4741-b776-ad9ae569f563", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Tsuioku%20Merry-Go-Round.txt?alt=media&token=60607585-df42-4ef9-b4cb-0186614e5303"));
        arrayList.add(new Music("Gomen ne, watashi", "Shiho Nanba", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/%5BFULL%5D%20Fairy%20Tail%20ED%203%20-%20%E3%80%8EGomen%20ne%20Watashi%E3%80%8F-%20Original_English.mp3?alt=media&token=a38ea3ed-eb48-4bd9-a157-d6c3972e97ae", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Gomen%20ne%2C%20watashi.txt?alt=media&token=f6140186-11d6-457c-a7cf-bfb575455a11"));
        arrayList.add(new Music("Kimi ga Iru Kara", "Mikuni Shimokawa", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/%5BFULL%5D%20-%20Tail%20ED%204%20%E3%80%8EKimi%20ga%20Iru%20Kara%E3%80%8F%20Romaji%20_%20English.mp3?alt=media&token=91239ceb-72cd-408f-93dd-824c7ce666a9", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Kimi%20ga%20Iru%20Kara.txt?alt=media&token=739646af-747f-48a5-bea0-dab0171a9dcf"));
        arrayList.add(new Music("HOLY SHINE","Daisy X Daisy", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/%5BFULL%5D%20Fairy%20Tail%20ED%205%20-%20%E3%80%8EHOLY%20SHINE%E3%80%8F-%20Original_English.mp3?alt=media&token=d6d4ae61-7170-42e1-9dea-ccf542ab89b3", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/HOLY%20SHINE.txt?alt=media&token=eb805abf-f15a-4ff8-9446-4f1b3b39d37c"));
        arrayList.add(new Music("Be As One","w-inds", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/%5BFULL%5D%20Fairy%20Tail%20ED%206%20-%20%E3%80%8EBe%20As%20One%E3%80%8F-%20Original_English.mp3?alt=media&token=8bd7ced7-5cb1-4703-89e6-b5e7547333d5", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Be%20As%20One.txt?alt=media&token=d0e1bff2-c3fa-41cc-97ad-f7fd529b724b"));
        arrayList.add(new Music("Lonely Person", "ShaNa", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/ShaNa%20-%20Lonely%20Person%20%5B%20ENG%20%5D%20Fairy%20Tail%20Ending%207.mp3?alt=media&token=63d9a2ef-2c28-42d5-a911-60d7f47e1d8c", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Lonely%20Person.txt?alt=media&token=a089657f-2da7-4800-9cad-754d0b9b0dee"));
        arrayList.add(new Music("Don't think. Feel!!!", "Idoling!!!", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/%5BFULL%5D%20Fairy%20Tail%20ED%208%20-%20%E3%80%8EDont%20Think.%20Feel!!!%E3%80%8F-%20Original_English.mp3?alt=media&token=9284e2cc-499c-4a3a-9cf1-2155c993e7cf", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Don't%20think.%20Feel!!!.txt?alt=media&token=62cf0da4-95fc-495a-b0b1-33e6c6a84859"));
        arrayList.add(new Music("Kono Te Nobashite", "Hi-Fi Camp", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Kono%20-%20Kono%20te%20nobashite.mp3?alt=media&token=5955682e-282a-47ff-a038-ea43121d18dc", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Kono%20Te%20Nobashite.txt?alt=media&token=8a9ef6be-ae3f-4e06-990d-e400bb28a356"));
        arrayList.add(new Music("Boys Be Ambitious!!", "Hi-Fi Camp", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Boys%20be%20ambitious%20-%20Hi-Fi%20Camp%20-%20Fairy%20Tail%20ending%2010%20lyrics.mp3?alt=media&token=f4d05313-d7d6-493f-93c7-d749b7f6990f", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Boys%20Be%20Ambitious!!.txt?alt=media&token=f4274535-bc67-4b28-8dac-0dd16350d346"));
        arrayList.add(new Music("Glitter (Starving Trancer Remix)","Another Infinity ft. Mayumi Morinaga", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Glitter%20-%20Trancer%20Remix)%20Fairy%20Tail%20ED%2011.mp3?alt=media&token=9a0f9f5a-c0bc-4acc-8089-6368911448c0", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Glitter%20(Starving%20Trancer%20Remix).txt?alt=media&token=b44d8751-7fe4-4fd1-849e-b03a58056914"));
        arrayList.add(new Music("Yell ~Kagayaku Tame no Mono~", "Sata Andagi", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Fairy%20-%20ending%2012%20Kagayaku%20Tame%20No%20Mone.mp3?alt=media&token=2925d4a6-2990-4e19-8ba2-95aef4a0c805", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Yell%20~Kagayaku%20Tame%20no%20Mono~.txt?alt=media&token=8a9290c7-2735-440c-8d0e-0d13f7c50483"));
        arrayList.add(new Music("Kimi ga Kureta Mono", "Shizuka Kudo", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Fairy%20Tail%20-%20Kimi%20ga%20Kureta%20Mono%20w_%20eng%20sub.mp3?alt=media&token=8ee77048-c3d2-461e-98c1-320d5ad1fb02", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Kimi%20ga%20Kureta%20Mono.txt?alt=media&token=a444b245-70df-46c9-b699-c8761c50840c"));
        arrayList.add(new Music("We're the stars", "Aimi Terakawa", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/Were%20the%20Stars%20-%20Fairy%20Tail%20%5BENDING%2014%20FULL%20%2B%20LYRICS%5D.mp3?alt=media&token=6eabfee1-0eaa-4936-bcf4-aaa6ca7306d2", "https://firebasestorage.googleapis.com/v0/b/fairy-tail-s1-ending.appspot.com/o/We're%20the%20stars.txt?alt=media&token=a82714eb-6ca1-40a1-bf2b-2c28baab9ff9"));

        // The adapter holds this same list object, so the rows are built from these fifteen
        // entries using the custom row layout.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        // The SDK is initialized with the app id from resources before the banner is looked up and
        // given its first request.
        adView = findViewById(R.id.ad_view);
        // The given id is registered as a test device on the request. loadAd then fetches the
        // banner in the background, so onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        // The search screen starts as a new activity on top of this one, so finishing it returns
        // here.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FairyTailSeasonOneEnding.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // The cover address is a fixed literal, so changing the picture means editing this string.
        String pic = "https://firebasestorage.googleapis.com/v0/b/anime-pics-f7dcb.appspot.com/o/fairy%20tail%20season%20one%20ending.jpg?alt=media&token=2f2d28d6-ecea-4669-be01-c2f3897d668f";
        // fit() defers loading until the ImageView has a measured size, then scales to it.
        // centerInside keeps the whole image visible, and the start drawable shows while loading
        // or if the load never completes.
        Picasso.get().load(pic).fit().centerInside().placeholder(R.drawable.start).into(imageView);

        //navigation view & toolbar
        mydrawer = findViewById(R.id.mydrawer);
        // The toggle links the drawer to the action bar's home icon. The two string ids are the
        // accessibility texts it announces on open and close.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // syncState must run after the listener is added, so that the toolbar indicator starts out
        // matching the drawer's current state.
        mytoggle.syncState();
        // This shows the home icon that the toggle draws and reacts to, so the drawer opens from
        // the toolbar as well as by swiping.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);

        // Menu handling is attached only when the layout contains a NavigationView with this id.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    // The four checks are separate ifs, but menu ids differ, so at most one screen
                    // starts per click. An id that matches none of them starts nothing.
                    int id = menuItem.getItemId();
                    if(id == R.id.kdm){
                        Intent intent = new Intent(FairyTailSeasonOneEnding.this, kdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.cdm){
                        Intent intent = new Intent(FairyTailSeasonOneEnding.this,cdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.jdm){
                        Intent intent = new Intent(FairyTailSeasonOneEnding.this,jdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.anm){
                        Intent intent = new Intent(FairyTailSeasonOneEnding.this,anime.class);
                        startActivity(intent);
                    }
                    // Returning true for every item, matched or not, marks that item as selected
                    // in the menu.
                    return true;
                }
            });
        }
    }

    /**
     * Declared after onCreate but assigned inside it. These are package-private, unlike the fields
     * above.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-button press to open or close the drawer. Other items go to
        // the default handling.
        if(mytoggle.onOptionsItemSelected(item)){
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity, even with the drawer open, and returns to the screen
        // below it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
