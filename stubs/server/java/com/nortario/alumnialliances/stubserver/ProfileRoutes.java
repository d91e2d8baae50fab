package com.nortario.alumnialliances.stubserver;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.EducationItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Handlers of the profile part: a profile by id or slug (api/Profile/profile and api/Profile/userProfile, built by
 * {@link ProfileData#profile}; it also records the visit in {@link NetworkData}), saving the profile
 * (basic details, contact, education, work; a malformed email is refused with 400; an email change
 * ends the user's sessions and needs a new confirmation), the profile photo upload, the password
 * change (6 to 14 characters), and the profile dashboard's lists: timeline, saved, interested, drafts,
 * attending/hosted/draft events ({@link ProfileData}), followers and influencers (follows of
 * {@link NetworkData}), and the university's business ads the lists show (api/Profile/business,
 * {@link ProfileData#ads}). Contacts and counts are served by NetworkRoutes.
 */
final class ProfileRoutes {
    private static final int PAGE = 10;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private ProfileRoutes() {
    }

    static void register(StubServer s) {
        s.on("GET", "api/Profile/profile", r -> {
            Store.User me = r.user();
            Store.User owner = owner(r, r.q("userId"), me);
            r.store().part(NetworkData.class).visit(me.id, owner.id);
            return ProfileData.profile(r.store(), owner);
        });
        s.on("GET", "api/Profile/userProfile", r -> {
            Store.User me = r.user();
            return ProfileData.profile(r.store(), owner(r, r.q("userId"), me));
        });
        s.on("GET", "api/Profile/business", r -> {
            r.user();
            return data(r).ads;
        });
        s.on("POST", "api/Profile/save", r -> {
            Store.User me = r.user();
            SaveProfile in = r.json(SaveProfile.class);
            save(r.store(), me, in);
            return true;
        });
        s.on("POST", "api/Media/profileImage", r -> {
            Request.Part file = r.parts().get("file");
            if (file == null || file.data == null || file.data.length == 0) {
                throw new StubServer.HttpError(400, "No file");
            }
            String name = r.store().nextId() + "-" + (file.fileName == null ? "photo.jpg" : file.fileName);
            r.store().part(ProfileData.class).media.put(name, file.data);
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("name", name);
            photo.put("title", "");
            photo.put("extension", "jpeg");
            photo.put("mimeType", "image");
            photo.put("mediaType", "ProfileImage");
            photo.put("url", baseUrl(r) + "media/" + name);
            List<Object> out = new ArrayList<>();
            out.add(photo);
            return out;
        });
        s.on("GET", "media/{name}", r -> {
            byte[] bytes = r.store().part(ProfileData.class).media.get(r.path("name"));
            if (bytes == null) {
                throw new StubServer.HttpError(404, "No file " + r.path("name"));
            }
            return bytes;
        });
        s.on("POST", "api/Account/changePassword", r -> {
            Store.User me = r.user();
            String password = r.form("password");
            if (password == null || password.length() < 6 || password.length() > 14) {
                throw new StubServer.HttpError(400, "The password must have 6 to 14 characters");
            }
            me.password = password;
            return true;
        });

        s.on("GET", "api/Profile/timeline", r -> feed(r, data(r).timeline(owner(r, r.q("userId"), r.user()).id)));
        s.on("GET", "api/Profile/savedPosts", r -> feed(r, data(r).saved(owner(r, r.q("userId"), r.user()).id)));
        s.on("GET", "api/Profile/interestedPosts", r -> feed(r, data(r).interested(owner(r, r.q("userId"), r.user()).id)));
        s.on("GET", "api/Profile/drafts", r -> page(data(r).drafts(owner(r, r.q("userId"), r.user()).id), r.qInt("pageNumber", 1)));
        s.on("GET", "api/Profile/attendingEvents", r -> page(data(r).attending(owner(r, r.q("userId"), r.user()).id), r.qInt("pageNumber", 1)));
        s.on("GET", "api/Profile/hostedEvents", r -> page(data(r).hosted(owner(r, r.q("userId"), r.user()).id), r.qInt("pageNumber", 1)));
        s.on("GET", "api/Profile/draftEvents", r -> page(data(r).draftEvents(owner(r, r.q("userId"), r.user()).id), r.qInt("pageNumber", 1)));
        s.on("GET", "api/Profile/followers", r -> {
            Store.User owner = owner(r, r.q("userId"), r.user());
            NetworkData net = r.store().part(NetworkData.class);
            List<Object> items = new ArrayList<>();
            for (Store.User u : r.store().users.values()) {
                if (net.isFollowing(u.id, owner.id) && matches(u, r.q("searchText"))) {
                    items.add(person(r.store(), u));
                }
            }
            return page(items, r.qInt("pageNumber", 1));
        });
        s.on("GET", "api/Profile/influencers", r -> {
            Store.User owner = owner(r, r.q("userId"), r.user());
            NetworkData net = r.store().part(NetworkData.class);
            List<Object> items = new ArrayList<>();
            for (Store.User u : r.store().users.values()) {
                if (net.isFollowing(owner.id, u.id) && matches(u, r.q("searchText"))) {
                    items.add(person(r.store(), u));
                }
            }
            return page(items, r.qInt("pageNumber", 1));
        });
    }

    /** Seeded users get what their sign-up would have stored: a gender and one education row. */
    static void seed(Store store) {
        ProfileData data = store.part(ProfileData.class);
        int n = 0;
        for (Store.User u : store.users.values()) {
            Profile p = data.stored(u.id);
            if (p.getGender() == null) {
                p.setGender(n++ % 2 == 0 ? "female" : "male");
            }
            if (p.getEducations().isEmpty()) {
                EducationsItem e = new EducationsItem();
                e.setId(store.nextId());
                e.setUserId(u.id);
                e.setSchoolId(1);
                e.setSchoolName(lookup(LoginRoutes.SCHOOLS, 1));
                e.setDegreeId(2);
                e.setDegreeName(lookup(LoginRoutes.DEGREES, 2));
                e.setFieldOfStudy("Engineering");
                e.setYear(2015);
                p.getEducations().add(e);
            }
        }
    }

    private static ProfileData data(Request r) {
        return r.store().part(ProfileData.class);
    }

    /** The user a userId query names (an id or a profile slug); the signed-in user when it is empty. */
    static Store.User owner(Request r, String idOrSlug, Store.User me) {
        if (idOrSlug == null || idOrSlug.isEmpty()) {
            return me;
        }
        Store.User u = r.store().user(idOrSlug);
        if (u == null) {
            for (Store.User x : r.store().users.values()) {
                if (idOrSlug.equalsIgnoreCase(x.slug)) {
                    u = x;
                }
            }
        }
        if (u == null) {
            throw new StubServer.HttpError(404, "No such user");
        }
        return u;
    }

    static void save(Store store, Store.User me, SaveProfile in) {
        if (in.getEmail() == null || !EMAIL.matcher(in.getEmail().trim()).matches()) {
            throw new StubServer.HttpError(400, "Invalid email address");
        }
        String email = in.getEmail().trim();
        Store.User other = store.userByEmail(email);
        if (other != null && other != me) {
            throw new StubServer.HttpError(400, "The email address is already in use");
        }
        ProfileData data = store.part(ProfileData.class);
        if (!data.saved.contains(me.id)) {
            // The first save starts from what the sign-up steps stored.
            Profile start = ProfileData.profile(store, me);
            Profile kept = data.stored(me.id);
            kept.setEducations(start.getEducations());
            kept.setRoles(start.getRoles());
            data.saved.add(me.id);
        }
        Profile p = data.stored(me.id);
        if (in.getFirstname() != null && !in.getFirstname().trim().isEmpty()) {
            me.firstName = in.getFirstname().trim();
        }
        if (in.getLastname() != null && !in.getLastname().trim().isEmpty()) {
            me.lastName = in.getLastname().trim();
        }
        if (in.getProfileImage() != null && in.getProfileImage().getUrl() != null) {
            me.photoUrl = in.getProfileImage().getUrl();
        }
        p.setGender(in.getGender());
        p.setPhoneNumber(in.getPhoneNumber());
        p.setFacebookPublicProfileUrl(in.getFacebookPublicProfileUrl());
        p.setLinkedInPublicProfileUrl(in.getLinkedInPublicProfileUrl());
        p.setTwitterPublicProfileUrl(in.getTwitterPublicProfileUrl());
        p.setSummary(in.getSummary());
        p.setCurrentPosition(in.getCurrentPosition());
        p.setCurrentCompany(in.getCurrentCompany());
        p.setIsContactPrivate(in.isIsContactPrivate());
        if (in.getDateOfBirth() != null && !in.getDateOfBirth().isEmpty()) {
            p.setDateOfBirth(in.getDateOfBirth() + "T00:00:00");
        } else {
            p.setDateOfBirth(null);
        }
        if (in.getIndustryId() != 0) {
            p.setIndustryId(in.getIndustryId());
            if (p.getIndustry() == null || p.getIndustry().getId() != in.getIndustryId()) {
                p.setIndustry(ProfileData.industry(in.getIndustryId()));
            }
        }
        Address address = in.getAddress() != null ? in.getAddress() : p.getAddress();
        if (in.getCity() != null && !in.getCity().isEmpty()) {
            address.setCityName(in.getCity());
        }
        if (in.getCountry() != null) {
            address.setCountryName(in.getCountry());
        }
        p.setAddress(address);
        if (in.getRoles() != null && !in.getRoles().isEmpty()) {
            p.setRoles(new ArrayList<>(in.getRoles()));
        }
        if (in.getEducation() != null) {
            List<EducationsItem> educations = new ArrayList<>();
            for (EducationItem e : in.getEducation()) {
                EducationsItem old = null;
                for (EducationsItem x : p.getEducations()) {
                    if (e.getId() != 0 && x.getId() == e.getId()) {
                        old = x;
                    }
                }
                EducationsItem item = new EducationsItem();
                item.setId(e.getId() != 0 ? e.getId() : store.nextId());
                item.setUserId(me.id);
                item.setSchoolId(e.getSchoolId());
                item.setDegreeId(e.getDegreeId());
                item.setFieldOfStudy(e.getFieldOfStudy());
                item.setYear(e.getYear());
                item.setSchoolName(old != null && old.getSchoolId() == e.getSchoolId() ? old.getSchoolName() : lookup(LoginRoutes.SCHOOLS, e.getSchoolId()));
                item.setDegreeName(old != null && old.getDegreeId() == e.getDegreeId() ? old.getDegreeName() : lookup(LoginRoutes.DEGREES, e.getDegreeId()));
                educations.add(item);
            }
            p.setEducations(educations);
        }
        if (in.getWorkExperiences() != null) {
            List<WorkExperiencesItem> works = new ArrayList<>();
            for (com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem w : in.getWorkExperiences()) {
                WorkExperiencesItem item = new WorkExperiencesItem();
                item.setId(w.getId() != 0 ? w.getId() : store.nextId());
                item.setUserId(me.id);
                item.setCompanyId(w.getCompanyId());
                item.setCompanyName(w.getCompanyName());
                item.setTitle(w.getTitle());
                item.setStartDate(w.getStartDate());
                item.setEndDate(w.getEndDate());
                works.add(item);
            }
            p.setWorkExperiences(works);
        }
        if (!email.equalsIgnoreCase(me.email)) {
            // A new address has to be confirmed again: the sessions end and the next sign-in waits
            // for the confirmation.
            me.email = email;
            me.emailVerified = false;
            store.endSessions(me);
        }
    }

    /** The name of a lookup entry by its 1-based id (the ids LoginRoutes gives), or "". */
    static String lookup(String[] names, int id) {
        return id >= 1 && id <= names.length ? names[id - 1] : "";
    }

    private static boolean matches(Store.User u, String search) {
        return search == null || search.isEmpty() || u.fullName().toLowerCase().contains(search.toLowerCase());
    }

    private static Map<String, Object> person(Store store, Store.User u) {
        Profile p = ProfileData.profile(store, u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("firstName", u.firstName);
        m.put("lastName", u.lastName);
        m.put("fullName", u.fullName());
        m.put("photoUrl", u.photoUrl);
        m.put("slugUrl", u.slug);
        m.put("placeHolder1", u.headline);
        m.put("placeHolder2", p.getCurrentCompany() == null ? "" : p.getCurrentCompany());
        m.put("isRockstarProfile", p.isIsRockstarProfile());
        return m;
    }

    private static Map<String, Object> feed(Request r, List<Object> items) {
        return page(items, r.qInt("pageNumber", 1));
    }

    /** One page in the envelope the app's paged pojos read. */
    static Map<String, Object> page(List<?> all, int page) {
        int p = Math.max(page, 1);
        int total = all.size();
        int from = Math.min((p - 1) * PAGE, total);
        int to = Math.min(from + PAGE, total);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalPages", (total + PAGE - 1) / PAGE);
        out.put("hasItems", to > from);
        out.put("pageSize", PAGE);
        out.put("currentPage", p);
        out.put("totalCount", total);
        out.put("items", new ArrayList<Object>(all.subList(from, to)));
        return out;
    }

    private static String baseUrl(Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/";
    }
}
