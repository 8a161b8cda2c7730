/*
 * Carries a social-network login: access token, provider, id, nickname, and an email or a
 * placeholder address. The Builder takes the required values up front, an optional email through
 * setEmail, and build copies them into a new instance. Login.usingSocialNetwork receives the
 * result through User.loginUsingSocialNetwork.
 */
package eu.ralravik.RalraVik_cz.lsid;

class UserFromSocialNetwork {

    String accesToken;
    SocialSiteLogin.Provider provider;
    String geoIp;
    String email;
    boolean no_mail;
    String id;
    String nickname;


    /**
     * Private, so instances come only from Builder.build.
     */
    private UserFromSocialNetwork(){}

    /**
     * Entry point for building: token, provider, id and nickname are required, and setEmail may
     * follow before build.
     */
    public static Builder getBuilder(String accesToken, SocialSiteLogin.Provider provider, String id, String nickname){
        return new Builder(accesToken, provider, id, nickname);
    }

    public static class Builder{

        String accesToken;
        SocialSiteLogin.Provider provider;
        String geoIp;
        String email;
        String id;
        String nickname;
        boolean no_mail = false;

        Builder(String accesToken, SocialSiteLogin.Provider provider, String id, String nickname){
            this.accesToken = accesToken;
            this.provider = provider;
            this.id = id;
            this.nickname = nickname;
            // No setter changes it, so geoIp stays null in every built object.
            geoIp = null;
        }


        public Builder setEmail(String email){
            this.email = email;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values. When no email is set,
         * provider must be non-null, because its provider string forms the placeholder.
         */
        public UserFromSocialNetwork build(){
            UserFromSocialNetwork userFromSocialNetwork = new UserFromSocialNetwork();
            userFromSocialNetwork.accesToken = accesToken;
            userFromSocialNetwork.provider = provider;
            userFromSocialNetwork.id = id;
            // Without an email a placeholder is built from id and provider and no_mail is set.
            // Example: id "123" with provider string "fb" gives "123@fb-ralravik.eu", the form
            // the twitter pattern in User recognises.
            if(email != null && email.length() > 0){
                userFromSocialNetwork.email = email;
            }else{
                userFromSocialNetwork.no_mail = true;
                userFromSocialNetwork.email = userFromSocialNetwork.id + "@" + userFromSocialNetwork.provider.getProviderString() + "-ralravik.eu";
            }
            userFromSocialNetwork.nickname = nickname;
            userFromSocialNetwork.geoIp = geoIp;
            return userFromSocialNetwork;
        }

    }

}
