package com.nortario.alumnialliances.stubserver;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Industry;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;

import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's profile data (profile part), fetched with {@code store.part(ProfileData.class)}.
 *
 * <ul>
 * <li>{@link #stored(String)}: the profile fields a user saved (gender, birth date, phone, social links,
 *     summary, position, company, industry, address, roles, educations, work experiences, the
 *     influencer flag), kept as the app's own Profile pojo. Any part that saves such fields (sign-up
 *     contact and education steps) may write them here.</li>
 * <li>{@link #profile(Store, Store.User)}: the full Profile reply of api/Profile/profile, made of
 *     Store.User's own fields (id, names, email, photo, slug, headline, stage, interests) and the stored
 *     ones. Another part that needs the same reply calls this instead of registering the route again.</li>
 * <li>The profile dashboard's lists per user id, latest first: {@link #timeline}, {@link #saved},
 *     {@link #interested} (Newsfeed.Item), {@link #drafts} (UserProfileDraftPojo.ItemsItem),
 *     {@link #attending} (AttendingEvents.ItemsItem), {@link #hosted} (HostedEvents.ItemsItem) and
 *     {@link #draftEvents} (DraftEventsPojo.ItemsItem). The parts that create, save, mark interested or
 *     RSVP posts and events add the item to the owner's list here (add(0, item)).</li>
 * <li>{@link #media}: uploaded profile photos by file name.</li>
 * <li>{@link #ads}: the business ads api/Profile/business returns.</li>
 * </ul>
 */
public class ProfileData {
    private final Map<String, Profile> stored = new HashMap<>();
    public final Map<String, byte[]> media = new HashMap<>();
    /** The university's business ads (GetUserBusinessResponsePojo JSON) that getUserBusiness returns; none unless seeded. */
    public final List<Object> ads = new ArrayList<>();
    private final Map<String, Map<String, List<Object>>> lists = new HashMap<>();
    /** Users who saved their profile here; until then the sign-up steps' data (LoginRoutes, in Store.User.extra) fills it. */
    public final java.util.Set<String> saved = new java.util.HashSet<>();

    /** The saved profile fields of a user (created empty, with an empty address and the alumni role). */
    public Profile stored(String userId) {
        Profile p = stored.get(userId);
        if (p == null) {
            p = new Profile();
            Address a = new Address();
            a.setCityName("");
            a.setCountryName("");
            a.setStateName("");
            a.setFormattedAddress("");
            p.setAddress(a);
            List<String> roles = new ArrayList<>();
            roles.add("alumni");
            p.setRoles(roles);
            p.setEducations(new ArrayList<EducationsItem>());
            p.setWorkExperiences(new ArrayList<WorkExperiencesItem>());
            p.setSummary("");
            p.setPhoneNumber("");
            p.setFacebookPublicProfileUrl("");
            p.setLinkedInPublicProfileUrl("");
            p.setTwitterPublicProfileUrl("");
            stored.put(userId, p);
        }
        return p;
    }

    /** The Profile the app reads for {@code u}. */
    public static Profile profile(Store store, Store.User u) {
        Profile s = store.part(ProfileData.class).stored(u.id);
        Profile p = StubServer.GSON.fromJson(StubServer.GSON.toJson(s), Profile.class);
        p.setId(u.id);
        p.setFirstName(u.firstName);
        p.setLastName(u.lastName);
        p.setFullName(u.fullName());
        p.setUserName(u.email);
        p.setEmail(u.email);
        p.setPhotoUrl(u.photoUrl);
        p.setSlugUrl(u.slug);
        p.setPlaceHolder1(u.headline);
        p.setIsEmailVerify(u.emailVerified);
        p.setIsVerified(u.approved);
        p.setIsSignUpCompleted(u.signUpCompleted);
        p.setIsActive(true);
        try {
            p.setSignUpStage(Integer.parseInt(u.signUpStage));
        } catch (NumberFormatException e) {
            p.setSignUpStage(0);
        }
        if (!store.part(ProfileData.class).saved.contains(u.id)) {
            fromSignUp(u, p);
        }
        if (p.getEducations() != null && p.getEducations().isEmpty()) {
            // No education yet: sent as absent, the way the profile screens expect it.
            p.setEducations(null);
        }
        List<InterestsItem> interests = new ArrayList<>();
        for (Integer id : u.interests) {
            InterestsItem i = new InterestsItem();
            i.setId(id);
            interests.add(i);
        }
        p.setInterests(interests);
        return p;
    }

    /** The education, role and contact data the sign-up steps stored (LoginRoutes). */
    @SuppressWarnings("unchecked")
    private static void fromSignUp(Store.User u, Profile p) {
        Object educations = u.extra.get("educations");
        if (educations instanceof List && p.getEducations().isEmpty()) {
            List<EducationsItem> out = new ArrayList<>();
            for (Object o : (List<Object>) educations) {
                if (o instanceof EducationsPojo) {
                    EducationsPojo e = (EducationsPojo) o;
                    EducationsItem item = new EducationsItem();
                    item.setId(e.getId());
                    item.setUserId(u.id);
                    item.setSchoolId(e.getSchoolId());
                    item.setDegreeId(e.getDegreeId());
                    item.setSchoolName(e.getSchoolName() != null ? e.getSchoolName() : ProfileRoutes.lookup(LoginRoutes.SCHOOLS, e.getSchoolId()));
                    item.setDegreeName(e.getDegreeName() != null ? e.getDegreeName() : ProfileRoutes.lookup(LoginRoutes.DEGREES, e.getDegreeId()));
                    item.setFieldOfStudy(e.getFieldOfStudy() == null ? "" : e.getFieldOfStudy());
                    item.setYear(e.getYear());
                    out.add(item);
                }
            }
            p.setEducations(out);
        }
        Object roles = u.extra.get("roles");
        if (roles instanceof List && !((List<Object>) roles).isEmpty()) {
            p.setRoles(new ArrayList<>((List<String>) roles));
        }
        Object contact = u.extra.get("contact");
        if (contact instanceof SaveContactPojo) {
            SaveContactPojo c = (SaveContactPojo) contact;
            p.setGender(c.getGender());
            p.setPhoneNumber(c.getPhoneNumber() == null ? "" : c.getPhoneNumber());
            p.setCurrentPosition(c.getCurrentPosition());
            p.setCurrentCompany(c.getCurrentCompany());
            p.setIsContactPrivate(c.isContactPrivate());
            if (c.getDateOfBirth() != null && !c.getDateOfBirth().isEmpty()) {
                p.setDateOfBirth(c.getDateOfBirth().contains("T") ? c.getDateOfBirth() : c.getDateOfBirth() + "T00:00:00");
            }
            if (c.getCity() != null) {
                p.getAddress().setCityName(c.getCity());
                p.getAddress().setFormattedAddress(c.getCity());
            }
            try {
                int industry = Integer.parseInt(c.getIndustryId());
                p.setIndustryId(industry);
                p.setIndustry(industry(industry));
            } catch (RuntimeException e) {
                // no industry chosen
            }
        }
    }

    /** The industry of a lookup id (LoginRoutes.INDUSTRIES), as a profile holds it. */
    static Industry industry(int id) {
        Industry industry = new Industry();
        industry.setId(id);
        industry.setName(id > 0 && id <= LoginRoutes.INDUSTRIES.length ? LoginRoutes.INDUSTRIES[id - 1][1] : "");
        return industry;
    }

    private List<Object> list(String kind, String userId) {
        return lists.computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public List<Object> timeline(String userId) {
        return list("timeline", userId);
    }

    public List<Object> saved(String userId) {
        return list("saved", userId);
    }

    public List<Object> interested(String userId) {
        return list("interested", userId);
    }

    public List<Object> drafts(String userId) {
        return list("drafts", userId);
    }

    public List<Object> attending(String userId) {
        return list("attending", userId);
    }

    public List<Object> hosted(String userId) {
        return list("hosted", userId);
    }

    public List<Object> draftEvents(String userId) {
        return list("draftEvents", userId);
    }
}
