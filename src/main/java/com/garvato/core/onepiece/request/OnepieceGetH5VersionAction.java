package com.garvato.core.onepiece.request;

import com.yy.mobile.model.ReqAction;

/**
 * Asks the app (through its YYStore processor) for the current one-piece H5 version.
 */
public class OnepieceGetH5VersionAction implements ReqAction<String> {
}
