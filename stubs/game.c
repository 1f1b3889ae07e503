/* Stand-in for libgame.so, the game's native library (its C++ and the Cocos2d-x engine),
 * which is not part of this project: empty, so that System.loadLibrary("game") succeeds. */
