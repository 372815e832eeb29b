/*
 * Stand-in for the modem lines of a serial MICR reader played by a pty (see the README): a pty has
 * no CTS or DSR, so asking for its lines (TIOCMGET) fails. Loaded with LD_PRELOAD, this ioctl
 * answers that question for a pty as a plugged-in reader does, with CTS, DSR and CD raised; every
 * other call goes to the C library unchanged.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <stdarg.h>
#include <string.h>
#include <sys/ioctl.h>
#include <termios.h>
#include <unistd.h>

static int is_pty(int fd) {
    const char *name = ttyname(fd);
    return NULL != name && 0 == strncmp(name, "/dev/pts/", 9);
}

int ioctl(int fd, unsigned long request, ...) {
    static int (*libc_ioctl)(int, unsigned long, ...) = NULL;
    va_list args;
    void *arg;
    int result;
    va_start(args, request);
    arg = va_arg(args, void *);
    va_end(args);
    if (!libc_ioctl) {
        libc_ioctl = (int (*)(int, unsigned long, ...)) dlsym(RTLD_NEXT, "ioctl");
    }
    result = libc_ioctl(fd, request, arg);
    if (result < 0 && TIOCMGET == request && arg && is_pty(fd)) {
        *(int *) arg = TIOCM_CTS | TIOCM_DSR | TIOCM_CD;
        result = 0;
    }
    return result;
}
