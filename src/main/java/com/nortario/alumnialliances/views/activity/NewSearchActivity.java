/*
 * Keeps one piece of state, selected: the category string that both picks the directory fragment
 * shown and routes every search to that directory's static loader. A chip tap sets selected and
 * swaps the fragment, while typing and the first pass in onPostCreate call search with the trimmed
 * box text. Fragment swaps use commitNow, so each directory is attached before its loader is
 * called. The strings in CATEGORIES must equal the case labels in showDirectory and search,
 * because any string they do not match falls through to the alumni directory.
 */
package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchCategoriesModel;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.views.adapter.AdapterSearchNewSection;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.AlumniDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.BusinessDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.CandidatesDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.CompanyDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.EventsDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.FundraisingDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.InvestorsDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.JobsDirectory;
import com.nortario.alumnialliances.views.fragments.NewSearchSection.NewsDirectory;

import java.util.ArrayList;

/**
 * The directory search: a search box, the category chips (AdapterSearchNewSection) and the chosen
 * NewSearchSection directory, whose static loader runs with the typed text on each change.
 */
public class NewSearchActivity extends BaseActivity implements AdapterSearchNewSection.CallbackInterface {

    /**
     * Order here is the chip order; index 0 is preselected and is also the initial value of
     * selected.
     */
    static final String[] CATEGORIES = {"Alumni", "Business", "Jobs", "Candidates", "Investors",
            "Fundraising", "Events", "Companies", "News"};

    AAEditText searchText;
    RecyclerView categories;
    ArrayList<SearchCategoriesModel> categoryList = new ArrayList<>();
    String selected = CATEGORIES[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setTitle("Search");
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchText = findViewById(R.id.search_text);
        categories = findViewById(R.id.categories);
        // Only i == 0 is marked selected: Alumni starts highlighted and the other eight start off.
        for (int i = 0; i < CATEGORIES.length; i++) {
            categoryList.add(new SearchCategoriesModel(CATEGORIES[i], i == 0));
        }
        categories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        categories.setAdapter(new AdapterSearchNewSection(this, categoryList, this));

        // the directory's views exist once the activity has started: the first (empty) search runs in onPostCreate
        getSupportFragmentManager().beginTransaction().replace(R.id.directory_container, new AlumniDirectory()).commitNow();

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke triggers a new search with the full
                // trimmed text, not just the changed characters.
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Reads the box instead of passing "" directly, so any text already present by then is
        // searched as well.
        search(searchText.getText() == null ? "" : searchText.getText().toString().trim());
    }

    @Override
    public void onhandleSelection(String cat_name) {
        // Must be set before showDirectory, whose final search call reads selected to choose the
        // loader.
        selected = cat_name;
        showDirectory(cat_name);
    }

    private void showDirectory(String category) {
        Fragment f;
        // "Alumni" has no case of its own and reaches the default, as does any unknown name.
        switch (category) {
            case "Business":
                f = new BusinessDirectory();
                break;
            case "Jobs":
                f = new JobsDirectory();
                break;
            case "Candidates":
                f = new CandidatesDirectory();
                break;
            case "Investors":
                f = new InvestorsDirectory();
                break;
            case "Fundraising":
                f = new FundraisingDirectory();
                break;
            case "Events":
                f = new EventsDirectory();
                break;
            case "Companies":
                f = new CompanyDirectory();
                break;
            case "News":
                f = new NewsDirectory();
                break;
            default:
                f = new AlumniDirectory();
                break;
        }
        // commitNow adds the new fragment synchronously, replacing the previous directory, before
        // the search below calls the new one's loader.
        getSupportFragmentManager().beginTransaction().replace(R.id.directory_container, f).commitNow();
        String text = searchText.getText() == null ? "" : searchText.getText().toString().trim();
        // Switching category repeats the current query, so the new directory shows results for the
        // text typed before the switch.
        search(text);
    }

    /** Runs the shown directory's type-ahead with the text typed so far. */
    private void search(String text) {
        // Same mapping as showDirectory: for example, selected "Jobs" calls
        // JobsDirectory.getJobDirectory(text), and both methods default to the alumni directory.
        switch (selected) {
            case "Business":
                BusinessDirectory.getBusinessDirectory(text);
                break;
            case "Jobs":
                JobsDirectory.getJobDirectory(text);
                break;
            case "Candidates":
                CandidatesDirectory.getCandidateDirectory(text);
                break;
            case "Investors":
                InvestorsDirectory.getInvestorDirectory(text);
                break;
            case "Fundraising":
                FundraisingDirectory.getFundraisingDirectory(text);
                break;
            case "Events":
                EventsDirectory.getEventDirectory(text);
                break;
            case "Companies":
                CompanyDirectory.getCompanyDirectory(text);
                break;
            case "News":
                NewsDirectory.getNewswireDirectory(text);
                break;
            default:
                AlumniDirectory.getAlumniDirectory(text);
                break;
        }
    }
}
