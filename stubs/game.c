/* Stand-in for the cocos2d-x engine's native library "game" (libgame.so), which Main loads: it holds nothing. */
void game_stand_in(void) {}
