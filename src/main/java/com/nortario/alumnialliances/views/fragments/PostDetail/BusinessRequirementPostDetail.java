package com.nortario.alumnialliances.views.fragments.PostDetail;

import com.nortario.alumnialliances.R;

/**
 * Detail of a business requirement post (type 6, "business"): the business promotion screen with
 * this type's edit code and "interested" message.
 */
public class BusinessRequirementPostDetail extends BusinessPromotionPostDetail {

    @Override
    protected String postTypeCode() {
        return "6";
    }

    @Override
    protected String defaultMessage() {
        // getString needs the fragment attached to its activity, so this message can only be read
        // while it is attached.
        return getString(R.string.business_message);
    }
}
