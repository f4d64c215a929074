/*
 * Holds string keys as compile-time constants in a companion object, so they are read as
 * Constant.NAME without an instance. Status keys hang off the SHARED_PREFERENCES name; title, URL
 * and agent keys for five servers hang off PACKAGE. MainActivity uses the SERVER_ONE keys as
 * intent extra names.
 */
package com.selrelio.player.utils

class Constant {
    companion object {
        /**
         * Private, so it only feeds the templates below, e.g. SERVER_TWO_AGENT becomes
         * "com.player.ktv.server_two_agent".
         */
        private const val PACKAGE = "com.player.ktv"

        /* Shared Preferences */
        const val SHARED_PREFERENCES = "com.selrelio.player.database"
        /**
         * Example: START_STATUS is "com.selrelio.player.database.ads.start_status".
         */
        const val START_STATUS = "$SHARED_PREFERENCES.ads.start_status"
        /**
         * Same pattern as START_STATUS, giving "com.selrelio.player.database.ads.admob_status".
         */
        const val ADMOB_STATUS = "$SHARED_PREFERENCES.ads.admob_status"
        const val OPEN_PLAYER_STATUS = "$SHARED_PREFERENCES.ads.open_player_status"
        const val SERVER_ONE_STATUS = "$SHARED_PREFERENCES.ads.server_one_status"
        const val SERVER_TWO_STATUS = "$SHARED_PREFERENCES.ads.server_two_status"
        const val SERVER_THREE_STATUS = "$SHARED_PREFERENCES.ads.server_three_status"
        const val SERVER_FOUR_STATUS = "$SHARED_PREFERENCES.ads.server_four_status"
        const val SERVER_FIVE_STATUS = "$SHARED_PREFERENCES.ads.server_five_status"


        /* Server One */
        const val SERVER_ONE_TITLE = "$PACKAGE.server_one_title"
        /**
         * Changing a key's text changes the extra name MainActivity writes, so a reader must use
         * the same constant rather than a copied string.
         */
        const val SERVER_ONE_URL = "$PACKAGE.server_one_url"
        const val SERVER_ONE_AGENT = "$PACKAGE.server_one_agent"

        /* Server Two */
        const val SERVER_TWO_TITLE = "$PACKAGE.server_two_title"
        const val SERVER_TWO_URL = "$PACKAGE.server_two_url"
        const val SERVER_TWO_AGENT = "$PACKAGE.server_two_agent"

        /* Server Three */
        const val SERVER_THREE_TITLE = "$PACKAGE.server_three_title"
        const val SERVER_THREE_URL = "$PACKAGE.server_three_url"
        const val SERVER_THREE_AGENT = "$PACKAGE.server_three_agent"

        /* Server Four */
        const val SERVER_FOUR_TITLE = "$PACKAGE.server_four_title"
        const val SERVER_FOUR_URL = "$PACKAGE.server_four_url"
        const val SERVER_FOUR_AGENT = "$PACKAGE.server_four_agent"

        /* Server Five */
        const val SERVER_FIVE_TITLE = "$PACKAGE.server_five_title"
        const val SERVER_FIVE_URL = "$PACKAGE.server_five_url"
        const val SERVER_FIVE_AGENT = "$PACKAGE.server_five_agent"
    }
}
