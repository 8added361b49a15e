package ru.alrenix.app;
