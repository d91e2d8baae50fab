package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Degrees;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExternalUserLoginDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LinkdinRegisterPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPassResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ResetPasswordPojo.ResetPasswordPayload;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignUpPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Handlers of the login and sign-up screens: password sign-in, registration, email confirmation,
 * password reset, external (LinkedIn/Apple) registration and sign-in, the sign-up stages and the
 * lookups those stages load.
 *
 * Also plain stand-ins for the two sign-in services, which are not rebuilt: LinkedIn's OAuth and
 * member API under /linkedin/ (the paths customUI/LinkedinDialog calls), and Apple's sign-in page
 * under /apple/ (what WebDummyAct's page hands to the app through its JavaScript bridge).
 *
 * Per-user data kept on Store.User.extra: "confirmCode" (email confirmation), "resetCode"
 * (password reset), "confirmLink" / "resetLink" (the Branch links their mails carry), "login:LinkedIn" /
 * "login:Apple" (the external account's key), "refCode",
 * "educations" (List of EducationsPojo), "roles" (List of String), "userRole", "contact"
 * (signUp.SaveContactPojo).
 */
final class LoginRoutes {

    /** A LinkedIn member or Apple account of the stand-ins. */
    static final class ExternalAccount {
        String id;
        String email;
        String firstName;
        String lastName;
    }

    /** The sign-in stand-ins' data. */
    static final class LoginData {
        final Map<String, ExternalAccount> linkedinMembers = new HashMap<>();
        final Map<String, ExternalAccount> linkedinCodes = new HashMap<>();
        final Map<String, ExternalAccount> linkedinTokens = new HashMap<>();
        final Map<String, ExternalAccount> appleAccounts = new HashMap<>();
        final Map<String, ExternalAccount> appleCodes = new HashMap<>();
    }

    static final String[] SCHOOLS = {"School of Engineering", "School of Business", "School of Law",
            "School of Medicine", "College of Letters and Science"};
    static final String[] DEGREES = {"Bachelor of Arts", "Bachelor of Science", "Master of Arts",
            "Master of Science", "Master of Business Administration", "Doctor of Philosophy"};
    static final String[][] INDUSTRIES = {{"IT", "Information Technology"}, {"FIN", "Finance"},
            {"EDU", "Education"}, {"HLT", "Healthcare"}, {"RE", "Real Estate"}, {"MFG", "Manufacturing"}};
    /**
     * Interest types, numbered as the app's post types (AddPostFragment: 1 investment ... 9 network update,
     * 10 event); the two fixed ones (always selected by the app) have the highest ids.
     */
    static final String[] INTERESTS = {"Invest/Donate", "Raise Capital/Donations", "Search Jobs/Internship",
            "Post a Job", "Promote Your Business/Real Estate", "Post Business Requirements", "Seek Mentorship",
            "Mentor Others", "Post an Update or Memory", "Host an Event"};

    static final String[] FIELDS_OF_STUDY = {"Accounting", "Biology", "Chemistry", "Computer Science",
            "Economics", "Electrical Engineering", "History", "Mathematics", "Mechanical Engineering", "Physics"};
    static final String[] POSITIONS = {"Analyst", "Consultant", "Designer", "Director", "Engineer",
            "Founder", "Manager", "Product Manager", "Software Engineer", "Teacher"};
    static final String[] COMPANIES = {"Acme Corporation", "Blue Ocean Labs", "Coastal Bank", "Northwind Traders"};

    private LoginRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "api/Account/login", r -> {
            Store.User u = r.store().userByEmail(r.form("email"));
            if (u == null || u.password == null || !u.password.equals(r.form("password"))) {
                throw new StubServer.HttpError(400, "The email or password is incorrect.");
            }
            return r.store().issueToken(u);
        });
        s.on("POST", "api/Account/register", r -> {
            SignUpPojo form = r.json(SignUpPojo.class);
            if (form == null || blank(form.getEmail()) || blank(form.getPassword())) {
                throw new StubServer.HttpError(400, "Email and password are required.");
            }
            Store.User u = r.store().userByEmail(form.getEmail());
            if (u != null && !"".equals(u.signUpStage)) {
                throw new StubServer.HttpError(400, "This email is already registered.");
            }
            if (u == null) {
                u = r.store().addUser(form.getEmail().trim(), form.getPassword(), form.getFirstname(), form.getLastname());
                u.extra.put("confirmCode", code());
                mailLink(r.store(), u, "confirmLink", "website", "confirmCode", "email-verification");
            } else {
                // an external account completing its app profile
                u.password = form.getPassword();
                u.firstName = form.getFirstname();
                u.lastName = form.getLastname();
            }
            u.signUpStage = "1";
            if (!blank(form.getRefCode())) {
                u.extra.put("refCode", form.getRefCode());
            }
            return r.store().issueToken(u);
        });
        s.on("POST", "api/Account/confirmEmail", r -> {
            JsonObject body = r.json(JsonObject.class);
            Store.User u = r.store().userByEmail(str(body, "email"));
            if (u == null || u.extra.get("confirmCode") == null || !u.extra.get("confirmCode").equals(str(body, "code"))) {
                throw new StubServer.HttpError(400, "This confirmation link is invalid.");
            }
            u.emailVerified = true;
            u.extra.remove("confirmCode");
            return r.store().issueToken(u);
        });
        s.on("POST", "api/Account/resendConfirmEmail", r -> {
            Store.User u = r.store().userByEmail(r.q("email"));
            if (u == null || u.emailVerified) {
                return "false";
            }
            u.extra.put("confirmCode", code());
            mailLink(r.store(), u, "confirmLink", "website", "confirmCode", "email-verification");
            return "true";
        });
        s.on("POST", "api/Account/forgotPassword", r -> {
            Store.User u = r.store().userByEmail(r.q("email"));
            if (u == null) {
                return false;
            }
            u.extra.put("resetCode", code());
            mailLink(r.store(), u, "resetLink", "ForgotPassword", "resetCode", "reset-password");
            return true;
        });
        s.on("POST", "api/Account/resetPassword", r -> {
            ResetPasswordPayload payload = r.json(ResetPasswordPayload.class);
            Store.User u = r.store().user(payload.getUserId());
            ResetPassResponse reply = new ResetPassResponse();
            reply.setUserId(payload.getUserId());
            if (u == null || u.extra.get("resetCode") == null || !u.extra.get("resetCode").equals(payload.getResetCode())) {
                reply.setIsError(true);
                reply.setMessage("This reset link is invalid or has expired.");
                return reply;
            }
            if (blank(payload.getNewPassword())) {
                reply.setIsError(true);
                reply.setMessage("Please enter a new password.");
                return reply;
            }
            u.password = payload.getNewPassword();
            u.extra.remove("resetCode");
            r.store().endSessions(u);
            reply.setPasswordResetCompleted(true);
            reply.setMessage("Your password has been reset.");
            return reply;
        });

        // external accounts
        s.on("POST", "api/Account/externalRegistrationStatus", r -> {
            JsonObject body = r.json(JsonObject.class);
            return userByLogin(r.store(), str(body, "loginProvider"), str(body, "providerKey")) != null;
        });
        s.on("POST", "api/Account/registerExternal", r -> {
            LinkdinRegisterPojo pojo = r.json(LinkdinRegisterPojo.class);
            String provider = pojo.getProvider() == null ? "" : pojo.getProvider();
            ExternalAccount account = account(r, provider, pojo.getExternalAccessToken(), pojo.getExternalAuthorizationCode(), pojo.getUniqueUserIdentifier());
            Store.User u = userByLogin(r.store(), provider, account.id);
            if (u == null) {
                String email = !blank(account.email) ? account.email : pojo.getEmail();
                u = blank(email) ? null : r.store().userByEmail(email);
                if (u == null) {
                    u = r.store().addUser(email, null, first(pojo.getFirstName(), account.firstName), first(pojo.getLastName(), account.lastName));
                    // no app profile yet: the app asks for the sign-up form
                    u.signUpStage = "";
                    u.emailVerified = !blank(account.email);
                }
                u.extra.put("login:" + provider, account.id);
                if (!blank(pojo.getRefCode())) {
                    u.extra.put("refCode", pojo.getRefCode());
                }
            }
            return r.store().issueToken(u);
        });
        s.on("POST", "api/Account/token", r -> {
            ExternalUserLoginDetail detail = r.json(ExternalUserLoginDetail.class);
            String provider = detail.getProvider() == null ? "" : detail.getProvider();
            ExternalAccount account = account(r, provider, detail.getExternalAccessToken(), detail.getExternalAuthorizationCode(), detail.getUniqueUserIdentifier());
            Store.User u = userByLogin(r.store(), provider, account.id);
            if (u == null) {
                throw new StubServer.HttpError(400, "{\"message\":\"No account is registered with this " + provider + " sign-in.\"}");
            }
            return r.store().issueToken(u);
        });

        // sign-up stages
        s.on("POST", "api/Account/education", r -> {
            Store.User u = r.user();
            JsonObject body = r.json(JsonObject.class);
            List<EducationsPojo> educations = StubServer.GSON.fromJson(body.get("education"), new TypeToken<List<EducationsPojo>>() { }.getType());
            List<String> roles = StubServer.GSON.fromJson(body.get("roles"), new TypeToken<List<String>>() { }.getType());
            u.extra.put("educations", educations == null ? new ArrayList<EducationsPojo>() : educations);
            u.extra.put("roles", roles == null ? new ArrayList<String>() : roles);
            u.extra.put("userRole", str(body, "userRole"));
            u.signUpStage = body.has("signUpStage") ? body.get("signUpStage").getAsString() : "2";
            return true;
        });
        s.on("POST", "api/Account/contact", r -> {
            Store.User u = r.user();
            SaveContactPojo contact = r.json(SaveContactPojo.class);
            u.extra.put("contact", contact);
            u.signUpStage = blank(contact.getSignUpStage()) ? "3" : contact.getSignUpStage();
            return true;
        });
        s.on("GET", "api/Account/interests", r -> {
            Store.User u = r.user();
            List<UserInterest> list = new ArrayList<>();
            for (int i = 0; i < INTERESTS.length; i++) {
                UserInterest interest = new UserInterest();
                interest.setInterestTypeId(i + 1);
                interest.setInterestType(INTERESTS[i]);
                interest.setType(INTERESTS[i]);
                interest.setInterestTypeCode("I" + (i + 1));
                interest.setDashboardText(INTERESTS[i]);
                interest.setFilterText(INTERESTS[i]);
                interest.setUserId(u.id);
                interest.setIsSelectedInterestType(u.interests.contains(i + 1));
                list.add(interest);
            }
            return list;
        });
        s.on("POST", "api/Account/interests", r -> {
            Store.User u = r.user();
            List<Integer> ids = r.json(new TypeToken<List<Integer>>() { }.getType());
            u.interests = ids == null ? new ArrayList<Integer>() : new ArrayList<>(ids);
            if (!u.signUpCompleted) {
                u.signUpStage = "4";
            }
            return true;
        });
        s.on("POST", "api/Account/signUpComplete", r -> {
            Store.User u = r.user();
            u.signUpCompleted = true;
            u.signUpStage = "5";
            return true;
        });

        // lookups loaded by the sign-up stages
        s.on("GET", "api/Lookup/schools", r -> {
            List<Schools> list = new ArrayList<>();
            for (int i = 0; i < SCHOOLS.length; i++) {
                Schools school = new Schools();
                school.setId(i + 1);
                school.setName(SCHOOLS[i]);
                list.add(school);
            }
            return list;
        });
        s.on("GET", "api/Lookup/degrees", r -> {
            List<Degrees> list = new ArrayList<>();
            for (int i = 0; i < DEGREES.length; i++) {
                Degrees degree = new Degrees();
                degree.setId(i + 1);
                degree.setName(DEGREES[i]);
                list.add(degree);
            }
            return list;
        });
        s.on("GET", "api/Lookup/industries", r -> {
            // IndustryType has no setters: built as its JSON
            JsonArray list = new JsonArray();
            for (int i = 0; i < INDUSTRIES.length; i++) {
                JsonObject industry = new JsonObject();
                industry.addProperty("id", i + 1);
                industry.addProperty("code", INDUSTRIES[i][0]);
                industry.addProperty("name", INDUSTRIES[i][1]);
                industry.addProperty("description", INDUSTRIES[i][1]);
                industry.addProperty("selected", false);
                list.add(industry);
            }
            return list;
        });

        s.on("GET", "api/Lookup/fieldsOfStudy", r -> envelope(matching(FIELDS_OF_STUDY, r.q("searchText"))));
        s.on("GET", "api/Lookup/positions", r -> envelope(matching(POSITIONS, r.q("searchText"))));
        s.on("GET", "api/Lookup/companies", r -> {
            List<String> names = new ArrayList<>();
            for (String c : COMPANIES) {
                names.add(c);
            }
            // companies that users named in their work details
            for (Store.User u : r.store().users.values()) {
                Object contact = u.extra.get("contact");
                if (contact instanceof SaveContactPojo && !blank(((SaveContactPojo) contact).getCurrentCompany())
                        && !names.contains(((SaveContactPojo) contact).getCurrentCompany())) {
                    names.add(((SaveContactPojo) contact).getCurrentCompany());
                }
            }
            JsonObject reply = envelope(matching(names.toArray(new String[0]), r.q("searchText")));
            JsonArray items = reply.getAsJsonArray("items");
            for (int i = 0; i < items.size(); i++) {
                items.get(i).getAsJsonObject().addProperty("id", i + 1);
            }
            return reply;
        });

        // LinkedIn stand-in (OAuth 2.0 and the member API that LinkedinDialog calls)
        s.on("GET", "linkedin/oauth/v2/authorization", r -> {
            if (blank(r.q("email"))) {
                return "LinkedIn sign-in stand-in: add email, firstName and lastName to this address to sign in.";
            }
            LoginData data = r.store().part(LoginData.class);
            ExternalAccount member = data.linkedinMembers.get(r.q("email").toLowerCase());
            if (member == null) {
                member = new ExternalAccount();
                member.id = "li-" + r.store().nextId();
                member.email = r.q("email");
                member.firstName = r.q("firstName");
                member.lastName = r.q("lastName");
                data.linkedinMembers.put(member.email.toLowerCase(), member);
            }
            String code = code();
            data.linkedinCodes.put(code, member);
            // the address the service sends the browser back to
            return r.q("redirect_uri") + "?code=" + code + "&state=" + r.q("state");
        });
        s.on("POST", "linkedin/oauth/v2/accessToken", r -> {
            LoginData data = r.store().part(LoginData.class);
            // Only the code is checked here. LinkedIn's token endpoint also requires grant_type,
            // client_id and client_secret, and a redirect_uri matching the one used at
            // authorization.
            ExternalAccount member = data.linkedinCodes.remove(r.form("code"));
            if (member == null) {
                throw new StubServer.HttpError(400, "{\"error\":\"invalid_grant\"}");
            }
            String token = UUID.randomUUID().toString();
            data.linkedinTokens.put(token, member);
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("access_token", token);
            reply.put("expires_in", 5184000);
            return reply;
        });
        s.on("GET", "linkedin/v2/me", r -> {
            ExternalAccount member = linkedinMember(r);
            // The name fields hold a single en_US entry and no preferredLocale. LinkedIn's profile
            // reply carries a preferredLocale beside the localized names.
            JsonObject me = new JsonObject();
            me.addProperty("id", member.id);
            me.add("firstName", localized(member.firstName));
            me.add("lastName", localized(member.lastName));
            return me;
        });
        s.on("GET", "linkedin/v2/emailAddress", r -> {
            ExternalAccount member = linkedinMember(r);
            JsonObject handle = new JsonObject();
            handle.addProperty("emailAddress", member.email);
            JsonObject element = new JsonObject();
            element.add("handle~", handle);
            JsonArray elements = new JsonArray();
            elements.add(element);
            JsonObject reply = new JsonObject();
            reply.add("elements", elements);
            return reply;
        });

        // Apple stand-in: the result the sign-in page passes to the app (Android.getDataFromWebApp)
        s.on("GET", "apple/auth/authorize", r -> {
            if (blank(r.q("email"))) {
                return "Sign in with Apple stand-in: add email, firstName and lastName to this address to sign in.";
            }
            LoginData data = r.store().part(LoginData.class);
            ExternalAccount account = data.appleAccounts.get(r.q("email").toLowerCase());
            if (account == null) {
                account = new ExternalAccount();
                account.id = "apple-" + r.store().nextId();
                account.email = r.q("email");
                account.firstName = r.q("firstName");
                account.lastName = r.q("lastName");
                data.appleAccounts.put(account.email.toLowerCase(), account);
            }
            String code = code();
            data.appleCodes.put(code, account);
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("iss", "https://appleid.apple.com");
            claims.addProperty("aud", r.q("client_id"));
            claims.addProperty("sub", account.id);
            claims.addProperty("email", account.email);
            claims.addProperty("email_verified", "true");
            claims.addProperty("is_private_email", "false");
            claims.addProperty("auth_time", now);
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + 600);
            // In OpenID Connect, c_hash is derived from a hash of the authorization code. Here it
            // is just the code's first eight characters.
            claims.addProperty("c_hash", code.substring(0, 8));
            Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
            // The identity token is declared with alg none and has an empty signature part.
            // Apple's identity tokens are signed by Apple, so code that checks the signature would
            // reject this one.
            String idToken = enc.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
            JsonObject name = new JsonObject();
            name.addProperty("firstName", account.firstName);
            name.addProperty("lastName", account.lastName);
            JsonObject user = new JsonObject();
            user.add("name", name);
            user.addProperty("email", account.email);
            JsonObject reply = new JsonObject();
            reply.addProperty("id_token", idToken);
            reply.addProperty("code", code);
            reply.addProperty("state", r.q("state"));
            reply.add("user", user);
            return reply;
        });
    }

    /** The external account a sign-in names: a LinkedIn access token, or an Apple code for that Apple user. */
    private static ExternalAccount account(Request r, String provider, String accessToken, String authorizationCode, String userIdentifier) {
        LoginData data = r.store().part(LoginData.class);
        ExternalAccount account = null;
        if (provider.equalsIgnoreCase("LinkedIn")) {
            account = accessToken == null ? null : data.linkedinTokens.get(accessToken);
        } else if (provider.equalsIgnoreCase("Apple")) {
            account = authorizationCode == null ? null : data.appleCodes.get(authorizationCode);
            if (account != null && userIdentifier != null && !userIdentifier.equals(account.id)) {
                account = null;
            }
        }
        if (account == null) {
            throw new StubServer.HttpError(400, "{\"message\":\"The " + provider + " sign-in could not be verified.\"}");
        }
        return account;
    }

    private static ExternalAccount linkedinMember(Request r) {
        String auth = r.header("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s+", "");
        ExternalAccount member = r.store().part(LoginData.class).linkedinTokens.get(token);
        if (member == null) {
            throw new StubServer.HttpError(401, "{\"message\":\"invalid access token\"}");
        }
        return member;
    }

    private static Store.User userByLogin(Store store, String provider, String key) {
        for (Store.User u : store.users.values()) {
            if (key != null && key.equals(u.extra.get("login:" + provider))) {
                return u;
            }
        }
        return null;
    }

    /** Names starting with the search text (any case). */
    private static List<String> matching(String[] names, String searchText) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if (name.toLowerCase().startsWith(searchText.trim().toLowerCase())) {
                out.add(name);
            }
        }
        return out;
    }

    /** A one-page list reply of {name} items. */
    private static JsonObject envelope(List<String> names) {
        JsonArray items = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalPages", 1);
        reply.addProperty("hasItems", names.size() > 0);
        reply.addProperty("pageSize", names.size());
        reply.addProperty("currentPage", 1);
        reply.addProperty("totalCount", names.size());
        reply.add("items", items);
        return reply;
    }

    private static JsonObject localized(String value) {
        JsonObject locale = new JsonObject();
        locale.addProperty("en_US", value);
        JsonObject field = new JsonObject();
        field.add("localized", locale);
        return field;
    }

    /**
     * The mail's Branch link, kept on the user as linkKey: its data carries the type, the user and the code the
     * app's screens read, and the website page it opens outside the app (the splash takes a "website" link to
     * email-verification as a confirmation).
     */
    private static void mailLink(Store store, Store.User u, String linkKey, String type, String codeKey, String page) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("$desktop_url", store.part(BranchRoutes.Links.class).base + page);
        data.addProperty("userId", u.id);
        data.addProperty("email", u.email);
        data.addProperty("code", (String) u.extra.get(codeKey));
        u.extra.put(linkKey, BranchRoutes.link(store, data));
    }

    private static String code() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String first(String a, String b) {
        return blank(a) ? b : a;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
