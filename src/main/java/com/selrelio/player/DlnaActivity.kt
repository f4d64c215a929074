package com.selrelio.player

/**
 * Lists the DLNA renderers on the network for the link the player hands on; the DLNA issue
 * completes it.
 */
class DlnaActivity : BaseActivity()
