/*
 * Stand-in for Windows user32, for WindowUtil through JNA. The open windows are the titles in the
 * environment variable STUB_WINDOWS, separated by ';'; a window's handle is its place in that
 * list, from 1.
 */
#include <stdlib.h>
#include <string.h>

static int shown[64];

void *FindWindowExA(void *parent, void *child, const char *className, const char *windowName) {
    const char *list = getenv("STUB_WINDOWS");
    size_t n = 1, len = windowName ? strlen(windowName) : 0;
    while (list && windowName) {
        const char *end = strchr(list, ';');
        size_t l = end ? (size_t) (end - list) : strlen(list);
        if (l == len && 0 == strncmp(list, windowName, len)) return (void *) n;
        list = end ? end + 1 : NULL;
        n++;
    }
    return NULL;
}

void *FindWindowA(const char *className, const char *windowName) {
    return FindWindowExA(NULL, NULL, className, windowName);
}

/* Returns whether the window was visible before, as Windows does. */
int ShowWindow(void *hWnd, int nCmdShow) {
    size_t h = (size_t) hWnd;
    int before;
    if (0 == h || h >= 64) return 0;
    before = shown[h];
    shown[h] = 0 != nCmdShow;
    return before;
}

int SetForegroundWindow(void *hWnd) {
    return NULL != hWnd;
}
