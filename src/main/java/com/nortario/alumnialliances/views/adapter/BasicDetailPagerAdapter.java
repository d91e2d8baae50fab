/*
 * Supplies the three edit-profile tabs to a pager, creating a new fragment for each position in
 * getItem and taking both the tab count and the labels from TITLES.
 */
package com.nortario.alumnialliances.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.BasicDetailsFrag;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.ContactInformationFrag;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.EducationFrag;

/** The three tabs of EditBasicDetails: basic details, contact information and education. */
public class BasicDetailPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITLES = {"Basic Details", "Contact Information", "Education"};

    public BasicDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0, and any position other than 1 and 2, gets the basic-details fragment through
        // the default branch.
        switch (position) {
            case 1:
                return new ContactInformationFrag();
            case 2:
                return new EducationFrag();
            default:
                return new BasicDetailsFrag();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past index 2 throws ArrayIndexOutOfBoundsException, since the array is read
        // without a check.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        // Returns 3, so adding a tab needs both a new title and a new case above.
        return TITLES.length;
    }
}
